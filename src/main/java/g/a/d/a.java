package g.a.d;

/** A colour swatch: a colour value or a colour/drawable resource id, and whether it is selected. */
public class a {
    public int a;
    public boolean b;

    public a(int a, boolean b) {
        this.a = a;
        this.b = b;
    }
}

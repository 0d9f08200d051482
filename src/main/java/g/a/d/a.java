package g.a.d;

/** A colour swatch: a colour value or a colour/drawable resource id, and whether it is selected. */
public class a {
    public int value;
    public boolean selected;

    public a(int value, boolean selected) {
        this.value = value;
        this.selected = selected;
    }
}

package g.a.d;

/** A filter: its name, its preview drawable and whether it is selected. */
public class c_2 {
    public String a;
    public int b;
    public boolean c;

    public c_2(String a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

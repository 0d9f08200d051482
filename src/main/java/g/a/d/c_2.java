package g.a.d;

/** A filter: its name, its preview drawable and whether it is selected. */
public class c_2 {
    public String name;
    public int drawable;
    public boolean selected;

    public c_2(String name, int drawable, boolean selected) {
        this.name = name;
        this.drawable = drawable;
        this.selected = selected;
    }
}

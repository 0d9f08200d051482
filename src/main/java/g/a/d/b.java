package g.a.d;

/** A corner mark: its drawable and whether it is selected. */
public class b {
    public int drawable;
    public Boolean selected;

    public b(int drawable, Boolean selected) {
        this.drawable = drawable;
        this.selected = selected;
    }
}

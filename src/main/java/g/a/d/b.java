package g.a.d;

/** A corner mark: its drawable and whether it is selected. */
public class b {
    public int a;
    public Boolean b;

    public b(int a, Boolean b) {
        this.a = a;
        this.b = b;
    }
}

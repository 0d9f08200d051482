package g.a.d;

/** A camera icon frame: its list icon, its overlay drawable and whether it is selected. */
public class ShootIconBean {
    public int a;
    public int b;
    public boolean c;

    public ShootIconBean(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}

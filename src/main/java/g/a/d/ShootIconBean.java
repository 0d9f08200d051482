package g.a.d;

/** A camera icon frame: its list icon, its overlay drawable and whether it is selected. */
public class ShootIconBean {
    public int icon;
    public int overlay;
    public boolean selected;

    public ShootIconBean(int icon, int overlay, boolean selected) {
        this.icon = icon;
        this.overlay = overlay;
        this.selected = selected;
    }
}

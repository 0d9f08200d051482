package g.a.d;

/** A sticker: its drawable. */
public class e_2 {
    public Integer drawable;

    public e_2(Integer drawable) {
        this.drawable = drawable;
    }
}

package g.a.d;

/** A sticker: its drawable. */
public class e_2 {
    public Integer a;

    public e_2(Integer a) {
        this.a = a;
    }
}

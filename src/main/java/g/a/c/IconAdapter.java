package g.a.c;

/** The head icons: shown like DetailAdapter's pictures. */
public class IconAdapter extends DetailAdapter {
}

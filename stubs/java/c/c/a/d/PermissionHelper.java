/*
 * Stand-in for utilcode's PermissionUtils (AndroidUtilCode) under a second name the app uses;
 * hands the request on to q.
 */
package c.c.a.d;

public class PermissionHelper {
    public ResultCallback d;
    public SimpleCallback e;
    private final String[] permissions;

    public PermissionHelper(String[] permissions) {
        this.permissions = permissions;
    }

    public void e() {
        q request = new q(permissions);
        request.d = d;
        request.e_4 = e;
        request.e();
    }

    public interface ResultCallback extends q.f_2 {
    }

    public interface SimpleCallback extends q.e_2 {
    }
}

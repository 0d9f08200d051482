/*
 * Stand-in for utilcode's PermissionUtils (AndroidUtilCode) under a third name the app uses;
 * hands the request on to q.
 */
package c.c.a.d;

public class PermissionRequest {
    public Listener listener;
    private final String[] permissions;

    public PermissionRequest(String[] permissions) {
        this.permissions = permissions;
    }

    public void request() {
        q request = new q(permissions);
        request.e_4 = listener;
        request.e();
    }

    public interface Listener extends q.e_2 {
    }
}

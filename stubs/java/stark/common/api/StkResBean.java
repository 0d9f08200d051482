/*
 * Stand-in for the resource item of the maker's API library (written from its callers): one entry
 * of a tag's resource list as the resource server replacement answers it.
 */
package stark.common.api;

public class StkResBean {
    private final String name;
    private final String read_url;

    public StkResBean(String name, String read_url) {
        this.name = name;
        this.read_url = read_url;
    }

    public String getName() {
        return name;
    }

    public String getRead_url() {
        return read_url;
    }
}

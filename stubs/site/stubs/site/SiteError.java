// Stand-in for the app's site backend, which can't be had: a failed request, told to the app
// as the reply envelope's code and message.
package stubs.site;

/**
 * Thrown by a handler to answer with an error code (e.g. "401") and a message instead of data.
 */
public class SiteError extends RuntimeException {

    private final String code;
    /** Data the error reply carries (e.g. what is missing), or null. */
    private final Object data;

    public SiteError(String code, String message) {
        this(code, message, null);
    }

    public SiteError(String code, String message, Object data) {
        super(message);
        this.code = code;
        this.data = data;
    }

    public Object data() {
        return data;
    }

    public String code() {
        return code;
    }
}

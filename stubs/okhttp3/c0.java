// Stand-in for OkHttp c0 (a request): used only as a set element and parameter type.
package okhttp3;

public class c0 {
}

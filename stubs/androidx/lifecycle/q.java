// Stand-in for R8-merged (owner, kind) callback q: kind 8 is the chat upload's Volley error listener.
package androidx.lifecycle;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.eldatia.mintlib.ApiConfig;
import org.eldatia.mintlib.ImageUploadHandler;

public class q implements Response.ErrorListener {
    public final Object a;
    public final int b;

    public q(Object owner, int kind) {
        a = owner;
        b = kind;
    }

    /** Kind 8: the upload failed (-9) and the handler's sink is told. Other kinds do nothing. */
    @Override
    public void onErrorResponse(VolleyError error) {
        if (b == 8) {
            ((ImageUploadHandler) a).listener.fail(-9, ApiConfig.formatError(error));
        }
    }
}

// Stand-in for Fast Android Networking's StringRequestListener (not served by the registry):
// receives the answer's body as text, or the error, on the main thread.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {

    void onResponse(String response);

    void onError(ANError anError);
}

/** Stand-in for Volley's JsonObjectRequest: a GET whose body is parsed as a JSONObject. */
package com.android.volley.toolbox;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public class JsonObjectRequest extends Request<JSONObject> {
    private final Response.Listener<JSONObject> mListener;

    public JsonObjectRequest(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(url, errorListener);
        mListener = listener;
    }

    @Override
    protected JSONObject parseNetworkResponse(NetworkResponse response) throws ParseError {
        try {
            // Always decodes the body as UTF-8, unlike Volley, which takes the charset from the
            // response headers.
            return new JSONObject(new String(response.data, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            ParseError error = new ParseError(response);
            error.initCause(e);
            throw error;
        }
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}

/** Stand-in for Volley's toolbox HttpResponse: the status, headers and body the merged classes read. */
package com.android.volley.toolbox;

import java.util.ArrayList;
import java.util.List;

public class HttpResponse {
    public int mStatusCode;
    public List mHeaders = new ArrayList();
    public Object mContent;
    public int mContentLength = -1;
}

/*
 * Checks that Resource.handler calls the callback that matches the resource's state. A successful
 * response and a failure are each followed by onCompleted, while loading and a thrown error are
 * not. dispatch records every call in order, so each expected string lists both which callbacks
 * ran and their sequence.
 */
package com.sr.raadan.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ResourceTest {

    /**
     * Each callback appends a word followed by a space; the final trim drops the trailing space,
     * so a single call gives just "loading:wait".
     */
    private static String dispatch(Resource<String> resource) {
        StringBuilder calls = new StringBuilder();
        resource.handler(new Resource.OnHandleCallback<String>() {
            public void onLoading(String message) { calls.append("loading:").append(message).append(' '); }
            public void onSuccess(String data) { calls.append("success:").append(data).append(' '); }
            public void onFailure(String message) { calls.append("failure:").append(message).append(' '); }
            public void onError(Throwable e) { calls.append("error:").append(e.getMessage()).append(' '); }
            public void onCompleted() { calls.append("completed"); }
            public void onProgress(int state, long progress) { calls.append("progress"); }
        });
        return calls.toString().trim();
    }

    @Test
    public void eachStateReachesItsCallback() {
        // A response body marked as successful carrying data "42" must reach onSuccess with that
        // data.
        ResponModel<String> body = new ResponModel<>();
        body.setData("42");
        body.setSuccess(true);
        assertEquals("loading:wait", dispatch(Resource.loading("wait")));
        assertEquals("success:42 completed", dispatch(Resource.response(body)));
        assertEquals("failure:forbidden completed", dispatch(Resource.failure("forbidden")));
        // An exception's message reaches onError, and no completion call follows it.
        assertEquals("error:timeout", dispatch(Resource.error(new java.net.SocketTimeoutException("timeout"))));
    }
}

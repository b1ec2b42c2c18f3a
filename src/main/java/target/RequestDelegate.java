/*
 * Keeps a target and a request, and on dispatch hands the request's a() value to the target, with
 * the choice made by the request's runtime type.
 */
package target;

import coil3.request.i_2;
import coil3.request.q_2;

import common.IllegalRequestException;

public final class RequestDelegate implements Delegate {
    public final Target role;
    public final i_2 request;

    public static final class Factory implements Delegate.Factory {
        @Override // target.Delegate.Factory
        public Delegate create(Target target, i_2 request) {
            return new RequestDelegate(target, request);
        }
    }

    public RequestDelegate(Target target, i_2 request) {
        this.role = target;
        this.request = request;
    }

    @Override // target.Delegate
    public void dispatch() {
        i_2 request = this.request;
        // q_2 goes to onSuccess and coil3.request.e goes to onError; any other type throws
        // IllegalRequestException, and the target receives nothing.
        if (request instanceof q_2) {
            this.role.onSuccess(((q_2) this.request).a());
        } else if (request instanceof coil3.request.e) {
            this.role.onError(((coil3.request.e) this.request).a());
        } else {
            throw new IllegalRequestException();
        }
    }
}

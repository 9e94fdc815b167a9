/*
 * Retrofit callback for string responses that sends each outcome to the matching optional
 * callback. A 2xx response goes to success, any other status to error with its code and message,
 * and a transport or conversion failure to failure. After each outcome it ends the request and
 * stops any loader.
 */
package core.net.callback;

import core.ui.loader.FrameWorkLoader;
import core.ui.loader.LoaderStyle;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RequestCallbacks implements Callback<String> {
    private final IRequest REQUEST;
    private final ISuccess SUCCESS;
    private final IFailure FAILURE;
    private final IError ERROR;
    private final LoaderStyle LOADER_STYLE;

    public RequestCallbacks(IRequest request, ISuccess success, IFailure failure, IError error, LoaderStyle style) {
        REQUEST = request;
        SUCCESS = success;
        FAILURE = failure;
        ERROR = error;
        LOADER_STYLE = style;
    }

    @Override
    public void onResponse(Call<String> call, Response<String> response) {
        if (response.isSuccessful()) {
            if (call.isExecuted() && SUCCESS != null) {
                SUCCESS.onSuccess(response.body());
            }
        } else if (ERROR != null) {
            ERROR.onError(response.code(), response.message());
        }
        end();
    }

    @Override
    public void onFailure(Call<String> call, Throwable t) {
        if (FAILURE != null) {
            FAILURE.onFailure();
        }
        end();
    }

    /**
     * Runs on both paths, so a loader started for this request is closed after every outcome.
     */
    private void end() {
        if (REQUEST != null) {
            REQUEST.onRequestEnd();
        }
        if (LOADER_STYLE != null) {
            FrameWorkLoader.stopLoading();
        }
    }
}

/*
 * Wraps the requests for the official account endpoints on RestClient. Both submitData overloads
 * POST to /app/account/appSave; the longer one also sends association name, credit code and
 * association image. listData POSTs with no parameters to /app/account/getOfficialAccount. Each
 * call builds a new client and passes the caller's success, failure and error callbacks straight
 * through. Each call returns once the request is started, so results arrive only through those
 * callbacks, and the class keeps no state between calls.
 */
package main.mine.authenticate;

import core.net.RestClient;
import core.net.callback.IError;
import core.net.callback.IFailure;
import core.net.callback.ISuccess;

public class AuthBiz {


    /**
     * app 保存公众号
     */
    public void submitData(String officialType,
                           String officialArea,
                           String officialName,
                           String officialIcon,
                           String officialOperator,
                           String officialOperatorCarid,
                           String officialOperatorImg,
                           String associationName,
                           String creditCode,
                           String associationImg,
                           ISuccess success, IError error,
                           IFailure failure) {
        // Nothing is validated here. Each argument goes to params under a key equal to its own
        // parameter name, so the server sees exactly what the caller passed.
        RestClient.builder()
                .url("/app/account/appSave")
                .params("officialType", officialType)
                .params("officialArea", officialArea)
                .params("officialName", officialName)
                .params("officialIcon", officialIcon)
                .params("officialOperator", officialOperator)
                .params("officialOperatorCarid", officialOperatorCarid)
                .params("officialOperatorImg", officialOperatorImg)
                .params("associationName", associationName)
                .params("creditCode", creditCode)
                .params("associationImg", associationImg)
                .success(success)
                .failure(failure)
                .error(error)
                .build()
                .post();
    }


    /**
     * app 保存公众号
     */
    public void submitData(String officialType,
                           String officialArea,
                           String officialName,
                           String officialIcon,
                           String officialOperator,
                           String officialOperatorCarid,
                           String officialOperatorImg,
                           ISuccess success, IError error,
                           IFailure failure) {
        // Same endpoint as the ten-field overload, but without the associationName, creditCode and
        // associationImg keys, so only the seven official fields are sent.
        RestClient.builder()
                .url("/app/account/appSave")
                .params("officialType", officialType)
                .params("officialArea", officialArea)
                .params("officialName", officialName)
                .params("officialIcon", officialIcon)
                .params("officialOperator", officialOperator)
                .params("officialOperatorCarid", officialOperatorCarid)
                .params("officialOperatorImg", officialOperatorImg)
                .success(success)
                .failure(failure)
                .error(error)
                .build()
                .post();
    }

    /**
     * 获取公众号申请信息
     */
    public void listData(ISuccess success, IError error, IFailure failure) {
        // Sent with post() and no parameters. AuthenticateTimeActivity requests the same URL with
        // get() and reads the reply itself.
        RestClient.builder()
                .url("/app/account/getOfficialAccount")
                .success(success)
                .failure(failure)
                .error(error)
                .build()
                .post();
    }

}

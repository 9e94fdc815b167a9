package com.brineno.guanhuaiclient.entity

// Step 1：获取到的QQ数据
data class QQLoginReturnData(
        val access_token: String, // 输出参数，凭据。应用拿到access_token之后，可以请求如《QQ登录API说明》文档中“获得用户QQ资料”的API。
        val expires_in: String, // 输出参数，超时时间。
        val msg: String, // 输出参数，返回的错误信息。
        val openid: String, // 输出参数，用户身份唯一标识。通过openid 可以获取用户在此开发者账号下的基本信息。
        val pay_token: String, // 如果请求的scope中包含get_user_info、add_topic、add_one_blog、add_album，则输出参数会多出一个pay_token，用于调用以上4个应用相关API的凭证。
        val pf: String, // 供人为分析来源使用，开发者可以不用关注此字段，直接设置为请求参数中的default即可。
        val pfkey: String, // 跟pay_token一样，是调用以上4个应用相关API的凭证。
        val ret: Int // 错误码。0表示成功，其它都表示失败
)

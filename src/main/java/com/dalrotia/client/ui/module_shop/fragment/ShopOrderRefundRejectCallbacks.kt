package com.dalrotia.client.ui.module_shop.fragment

// The reject dialog's result handlers do what the start-refund ones do: toast, hide the row's buttons on code 0, reload.
internal typealias RejectRefundUserOrderCallback = StartRefundUserOrderCallback
internal typealias RejectOrderRefundCallback = StartOrderRefundCallback

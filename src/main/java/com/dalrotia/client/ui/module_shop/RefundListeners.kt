package com.dalrotia.client.ui.module_shop

// The order-detail refund dialogs' confirm handlers, under the names the screen uses.
typealias ApplyRefundListener = ApplyRefundCoinsListener
typealias RejectRefundListener = OrderRefundDecisionListener
typealias StartRefundListener = PageTypeRefundListener
typealias FinishRefundListener = RefundOrderListener

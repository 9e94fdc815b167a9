package com.dalrotia.client.ui.module_shop.popup

// The order sheet's product list and note dialog handler, under the names the sheet uses.
typealias ProductAdapter = ProductOrderAdapter
typealias ReviewNoPassListener = NoteListener

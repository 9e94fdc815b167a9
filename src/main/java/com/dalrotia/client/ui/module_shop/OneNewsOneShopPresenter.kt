package com.dalrotia.client.ui.module_shop

import com.dalrotia.client.ui.module_store.OneNewsOneBeanPresenter

/** The shop home signs in and loads like the store home (its activity is also a OneNewsOneBeanView). */
typealias OneNewsOneShopPresenter = OneNewsOneBeanPresenter

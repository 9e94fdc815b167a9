/*
 * Combines swipe-to-refresh and adapter load-more callbacks, so a single object can handle both.
 */
package com.dalrotia.client.other

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.listener.OnLoadMoreListener

interface RefreshLoadMoreListener : SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener

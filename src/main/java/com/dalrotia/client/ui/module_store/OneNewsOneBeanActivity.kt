package com.dalrotia.client.ui.module_store

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dalrotia.client.ui.module_store.fragment.OneNewsOneBeanHomeFragment

/**
 * Store home on its own (route /MODULE_STORE/OneNewsOneBeanActivity): hosts the home fragment without
 * the bottom tabs of OneNewsOneBeanMainActivity.
 */
class OneNewsOneBeanActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(android.R.id.content, OneNewsOneBeanHomeFragment()).commit()
        }
    }
}

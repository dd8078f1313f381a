/*
 * An activity that only runs DashboardActivity's creation steps and adds no behaviour of its own.
 */
package com.alsavo.hajiumrah.sistempenjejakanlokasi;

import android.os.Bundle;

import com.alsavo.hajiumrah.library.DashboardActivity;

public class SistemMain extends DashboardActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}

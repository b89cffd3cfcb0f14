/*
 * Redraws the address list when run; AddressDeleteCallback posts it with a delay after removing a
 * deleted address.
 */
package com.renlenix.songhuolang.adapter;

class AddressRefreshRunnable implements Runnable {
    final AddressAdapter adapter;

    AddressRefreshRunnable(AddressAdapter addressAdapter) {
        this.adapter = addressAdapter;
    }

    @Override
    public void run() {
        this.adapter.notifyDataSetChanged();
    }
}

// Stand-in for the location SDK's client, on the device's own services: start() reports the
// platform's last known location (GPS first, then network, then any other provider) with the
// province, city and district the platform Geocoder finds for it, once, on the main thread.
// Without a fix both coordinates are Double.MIN_VALUE. Coordinates are reported as the platform
// gives them (no conversion to the option's coordinate type).
package com.baidu.location;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    // Tests only: the Geocoder reports use (null: a new one per report)
    private static Geocoder testGeocoder;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            BDLocation location = locate();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Tests only: lets a test's Geocoder (set up with ShadowGeocoder.setFromLocation) answer the
     * address lookups; null goes back to a new Geocoder per report.
     */
    public static void setGeocoder(Geocoder geocoder) {
        testGeocoder = geocoder;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Kept but never read, so scanSpan repeats nothing; the SDK reports every scanSpan
     * milliseconds once it is 1000 or more.
     */
    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /**
     * Posts one report to the main thread.
     */
    public void start() {
        handler.removeCallbacks(report);
        handler.post(report);
    }

    /**
     * A report not yet delivered is dropped.
     */
    public void stop() {
        handler.removeCallbacks(report);
    }

    private BDLocation locate() {
        BDLocation.Address address = new BDLocation.Address(null, null, null);
        Location fix = lastKnownLocation();
        if (fix == null) {
            return new BDLocation(Double.MIN_VALUE, Double.MIN_VALUE, address);
        }
        Geocoder geocoder = testGeocoder != null ? testGeocoder : new Geocoder(context);
        try {
            List<android.location.Address> found = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty()) {
                android.location.Address a = found.get(0);
                address = new BDLocation.Address(a.getAdminArea(), a.getLocality(), a.getSubLocality());
            }
        } catch (IOException e) {
            // No geocoder service or no network: the report goes out without an address
        }
        return new BDLocation(fix.getLatitude(), fix.getLongitude(), address);
    }

    private Location lastKnownLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = new ArrayList<>();
        providers.add(LocationManager.GPS_PROVIDER);
        providers.add(LocationManager.NETWORK_PROVIDER);
        for (String provider : manager.getAllProviders()) {
            if (!providers.contains(provider)) {
                providers.add(provider);
            }
        }
        try {
            for (String provider : providers) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException e) {
            // No location permission: no fix
        }
        return null;
    }
}

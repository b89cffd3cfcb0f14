// Stand-in for the location SDK's location report: coordinates (Double.MIN_VALUE for both when
// there is no fix) and the address found for them.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Never null; its fields are null when no address was found.
     */
    public Address getAddress() {
        return address;
    }

    public String getCity() {
        return address.city;
    }

    public String getDistrict() {
        return address.district;
    }

    public static class Address {
        public final String province;
        public final String city;
        public final String district;

        Address(String province, String city, String district) {
            this.province = province;
            this.city = city;
            this.district = district;
        }
    }
}

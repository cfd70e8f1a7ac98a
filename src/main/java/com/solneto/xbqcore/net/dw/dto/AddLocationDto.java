/*
 * Holds a location as two coordinates plus a network name and an address, all in public fields set
 * once by the constructor; toString prints every field as a name=value pair, with the strings in
 * quotes.
 */
package com.solneto.xbqcore.net.dw.dto;

import com.solneto.xbqcore.net.base.BaseDto;

public class AddLocationDto extends BaseDto {
    public double logituide;
    public double latituide;
    public String netName;
    public String address;

    public AddLocationDto(double logituide, double latituide, String netName, String address) {
        this.logituide = logituide;
        this.latituide = latituide;
        this.netName = netName;
        this.address = address;
    }

    @Override
    public String toString() {
        return "AddLocationDto{" + "logituide=" + logituide + ", latituide=" + latituide + ", netName='" + netName +
                '\'' + ", address='" + address + '\'' + '}';
    }
}

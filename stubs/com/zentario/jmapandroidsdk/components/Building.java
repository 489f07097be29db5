// Stand-in for the map SDK's Building.
package com.zentario.jmapandroidsdk.components;

public class Building {
    private Floors floors;

    public Building(Floors floors) {this.floors = floors;}

    public Floors getFloors() {return floors;}
}

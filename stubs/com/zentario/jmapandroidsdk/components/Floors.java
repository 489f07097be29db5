// Stand-in for the map SDK's Floors.
package com.zentario.jmapandroidsdk.components;

public class Floors {
    private Floor[] all;

    public Floors(Floor... all) {this.all = all;}

    public Floor[] getAll() {return all;}
}

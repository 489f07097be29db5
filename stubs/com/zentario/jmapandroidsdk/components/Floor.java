// Stand-in for the map SDK's Floor.
package com.zentario.jmapandroidsdk.components;

public class Floor {
    private Map map;

    public Floor(Map map) {this.map = map;}

    public Map getMap() {return map;}
}

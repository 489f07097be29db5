// Stand-in for the map SDK's JGMGeometry.
package com.zentario.jmapandroidsdk.indoor_outdoor.jgm_mapobjects;

public class JGMGeometry {
    private JGMProperties properties;

    public JGMProperties getProperties() {return properties;}
    public void setProperties(JGMProperties properties) {this.properties = properties;}
}

// Stand-in for the map SDK's JGMProperties.
package com.zentario.jmapandroidsdk.indoor_outdoor.jgm_mapobjects;

public class JGMProperties {
    private String featureType;

    public JGMProperties(String featureType) {this.featureType = featureType;}

    public String getFeatureType() {return featureType;}
}

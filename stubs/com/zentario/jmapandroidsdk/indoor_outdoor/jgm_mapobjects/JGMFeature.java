// Stand-in for the map SDK's JGMFeature.
package com.zentario.jmapandroidsdk.indoor_outdoor.jgm_mapobjects;

import java.util.Comparator;

public class JGMFeature {
    private JGMProperties properties;
    private JGMGeometry geometry;
    private Integer sequence;

    public JGMFeature(JGMProperties properties, JGMGeometry geometry) {
        this.properties = properties;
        this.geometry = geometry;
    }

    // A feature without a sequence makes the comparison throw.
    public static class SortBySequence implements Comparator<JGMFeature> {
        @Override
        public int compare(JGMFeature a, JGMFeature b) {return a.getSequence().compareTo(b.getSequence());}
    }

    public JGMProperties getProperties() {return properties;}
    public JGMGeometry getGeometry() {return geometry;}
    public Integer getSequence() {return sequence;}

    public void setSequence(Integer sequence) {this.sequence = sequence;}
}

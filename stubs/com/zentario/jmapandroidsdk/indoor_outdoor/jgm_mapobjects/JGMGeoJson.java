// Stand-in for the map SDK's JGMGeoJson.
package com.zentario.jmapandroidsdk.indoor_outdoor.jgm_mapobjects;

import java.util.ArrayList;
import java.util.List;

public class JGMGeoJson {
    private List<JGMFeature> features;
    private String type;
    private String layerName;

    // The features whose feature type equals the layer name.
    public List<JGMFeature> getFeaturesByLayerName(String layerName) {
        List<JGMFeature> layerFeatures = new ArrayList<>();
        for (JGMFeature feature : features) {
            if (layerName.equals(feature.getProperties().getFeatureType())) {
                layerFeatures.add(feature);
            }
        }
        return layerFeatures;
    }

    public List<JGMFeature> getFeatures() {return features;}
    public String getType() {return type;}
    public String getLayerName() {return layerName;}

    public void setFeatures(List<JGMFeature> features) {this.features = features;}
    public void setType(String type) {this.type = type;}
    public void setLayerName(String layerName) {this.layerName = layerName;}
}

// Stand-in for the map SDK's Map.
package com.zentario.jmapandroidsdk.components;

import com.zentario.jmapandroidsdk.indoor_outdoor.jgm_mapobjects.JGMGeoJson;

import java.util.LinkedHashMap;

public class Map {
    private JGMGeoJson geojson;
    private LinkedHashMap<String, JGMGeoJson> geoJsonMapLayerList;

    public Map(JGMGeoJson geojson) {this.geojson = geojson;}

    public JGMGeoJson getGeojson() {return geojson;}
    public LinkedHashMap<String, JGMGeoJson> getGeoJsonMapLayerList() {return geoJsonMapLayerList;}
    public void setGeoJsonMapLayerList(LinkedHashMap<String, JGMGeoJson> geoJsonMapLayerList) {this.geoJsonMapLayerList = geoJsonMapLayerList;}
}

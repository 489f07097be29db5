/*
 * Gives each floor's map features a draw sequence from a fixed table of layer names, copies each
 * feature's properties onto its geometry, sorts the features by that sequence, then splits each
 * floor's features into one FeatureCollection per layer name. setBuilding must be called before
 * loadAllGeometryProperties, because both passes read the building's floors. The layer table is a
 * static map shared by every instance, and it is filled again on each load.
 */
package com.zentario.outdoorindoorkit.jgmrendering_engine.gmparser;

import android.annotation.SuppressLint;

import com.zentario.jmapandroidsdk.components.Building;
import com.zentario.jmapandroidsdk.components.Floor;
import com.zentario.jmapandroidsdk.components.Map;
import com.zentario.jmapandroidsdk.indoor_outdoor.jgm_mapobjects.JGMFeature;
import com.zentario.jmapandroidsdk.indoor_outdoor.jgm_mapobjects.JGMGeoJson;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Load all of the geometries as a single group.
 * Sort the features by layer
 */
@SuppressLint("UseSparseArrays")
public class JGMParser {

    /**
     * LinkedHashMap keeps keys in insertion order, so separateLayers walks layer names in sequence
     * order 1 to 13 however the map is later read.
     */
    private static final HashMap<String, Integer> hmMapLayerBySequence = new LinkedHashMap<>();
    private Building building;

    public JGMParser() {

    }

    // Parse all features and set geometry properties to match each feature
    // Add geometry property to the features
    // Sort features by sequence
    public void loadAllGeometryProperties() {
        loadMapLayersByOrder();

        Floor[] floors = building.getFloors().getAll();
        for (Floor floor : floors) {
            Map map = floor.getMap();
            JGMGeoJson geoJson = map.getGeojson();
            List<JGMFeature> featureList = geoJson.getFeatures();

            for (JGMFeature feature : featureList) {
                // Looks up the sequence by feature type, for example "Units" gives 7; a type
                // missing from the table makes get return null.
                feature.setSequence(hmMapLayerBySequence.get(feature.getProperties().getFeatureType()));
                feature.getGeometry().setProperties(feature.getProperties());
            }

            try {
                // Sorts the floor's feature list in place; any exception is printed and the loop
                // moves on to the next floor.
                Collections.sort(featureList, new JGMFeature.SortBySequence());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Runs only after every floor has had its sequences and geometry properties set.
        separateLayers();
    }

    // Separate features by map layer
    private void separateLayers() {
        Floor[] floors = building.getFloors().getAll();
        for (Floor floor : floors) {


            // A new map for each floor keeps one floor's layer collections from mixing with
            // another's.
            LinkedHashMap<String, JGMGeoJson> geoJsonMapLayerMap = new LinkedHashMap<>();
            Map map = floor.getMap();
            JGMGeoJson geoJson = map.getGeojson();
            for (String mapLayer : hmMapLayerBySequence.keySet()) {
                List<JGMFeature> featureList = geoJson.getFeaturesByLayerName(mapLayer);

                JGMGeoJson mapLayerGeoJson = new JGMGeoJson();
                mapLayerGeoJson.setFeatures(featureList);
                mapLayerGeoJson.setType("FeatureCollection");
                mapLayerGeoJson.setLayerName(mapLayer);
                geoJsonMapLayerMap.put(mapLayer, mapLayerGeoJson);
                // The same map object is set on each pass, so once the loop ends the floor holds
                // one entry per layer name, even for names with no matching features.
                map.setGeoJsonMapLayerList(geoJsonMapLayerMap);
            }
        }
    }

    private void loadMapLayersByOrder() {
        // Putting an existing key replaces its value but keeps its position, so repeated loads
        // leave the order and the thirteen entries unchanged.
        hmMapLayerBySequence.put("CustomArtLayer-6", 1);
        hmMapLayerBySequence.put("CustomArtLayer-4", 2);
        hmMapLayerBySequence.put("Pattern-Pavement", 3);
        hmMapLayerBySequence.put("Pattern-2", 4);
        hmMapLayerBySequence.put("Mall-Boundary", 5);
        hmMapLayerBySequence.put("Restrooms", 6);
        hmMapLayerBySequence.put("Units", 7);
        hmMapLayerBySequence.put("CustomArtLayer-5", 8);
        hmMapLayerBySequence.put("CustomArtLayer-3", 9);
        hmMapLayerBySequence.put("CustomArtLayer-2", 10);
        hmMapLayerBySequence.put("Stairs", 11);
        hmMapLayerBySequence.put("Elevators", 12);
        hmMapLayerBySequence.put("CustomArtLayer-1", 13);
    }

    // Getters
    public Building getBuilding() {return building;}
    /**
     * Hands out the shared static map itself, so changes made by a caller affect every parser.
     */
    public static HashMap<String, Integer> getHmMapLayerBySequence() {return hmMapLayerBySequence;}

    // Setters
    public void setBuilding (Building building) {this.building = building;}
}

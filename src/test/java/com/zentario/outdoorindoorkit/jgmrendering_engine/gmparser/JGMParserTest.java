/*
 * Tests that JGMParser, given a building of floors, gives each feature of a known type a sequence
 * and links its geometry to its properties. It also checks that each floor's features are sorted
 * by that sequence and that each floor's map gets 13 named layer collections. Each test builds
 * floors from feature types, runs parse, and then inspects the features and layers. A feature of
 * an unknown type gets no sequence and lands in no layer.
 */
package com.zentario.outdoorindoorkit.jgmrendering_engine.gmparser;

import static org.junit.Assert.*;

import com.zentario.jmapandroidsdk.components.*;
import com.zentario.jmapandroidsdk.indoor_outdoor.jgm_mapobjects.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class JGMParserTest {

    /**
     * The geometry starts with no properties, so the assertSame check on restroom shows that the
     * parser shares the feature's properties with it.
     */
    private static JGMFeature feature(String featureType) {
        return new JGMFeature(new JGMProperties(featureType), new JGMGeometry());
    }

    private static Floor floor(JGMFeature... features) {
        JGMGeoJson geoJson = new JGMGeoJson();
        // The features are copied into an ArrayList so the floor holds a resizable list and not a
        // fixed-size view of the varargs array.
        geoJson.setFeatures(new ArrayList<>(Arrays.asList(features)));
        return new Floor(new Map(geoJson));
    }

    private static void parse(Floor... floors) {
        JGMParser parser = new JGMParser();
        parser.setBuilding(new Building(new Floors(floors)));
        parser.loadAllGeometryProperties();
    }

    /**
     * Before returning the requested layer's features, this checks that the floor's layer keys
     * come in insertion order matching the parser's static sequence table, 1 through 13. It also
     * checks the layer's GeoJSON type and name.
     */
    private static List<JGMFeature> layer(Floor floor, String layerName) {
        int sequence = 0;
        for (String name : floor.getMap().getGeoJsonMapLayerList().keySet()) {
            assertEquals(++sequence, (int) JGMParser.getHmMapLayerBySequence().get(name));
        }
        // There are always 13 layers, though the ground floor here has only three feature types
        // and the upper floor two.
        assertEquals(13, sequence);
        JGMGeoJson layer = floor.getMap().getGeoJsonMapLayerList().get(layerName);
        assertEquals("FeatureCollection", layer.getType());
        assertEquals(layerName, layer.getLayerName());
        return layer.getFeatures();
    }

    @Test
    public void everyFloorIsSequencedSortedAndSplitIntoLayers() {
        JGMFeature unit = feature("Units"), restroom = feature("Restrooms"), art = feature("CustomArtLayer-6"),
                otherUnit = feature("Units"), elevator = feature("Elevators"), stairs = feature("Stairs");
        Floor ground = floor(unit, restroom, art, otherUnit), upper = floor(elevator, stairs);

        parse(ground, upper);

        assertEquals(Integer.valueOf(7), unit.getSequence());
        assertSame(restroom.getProperties(), restroom.getGeometry().getProperties());
        // The order is ascending by sequence, so CustomArtLayer-6 sorts before Restrooms and
        // Restrooms before Units. The two Units features share a sequence and keep their input
        // order.
        assertEquals(Arrays.asList(art, restroom, unit, otherUnit), ground.getMap().getGeojson().getFeatures());
        // Each floor is sorted on its own, so Stairs moves ahead of Elevators on the upper floor.
        assertEquals(Arrays.asList(stairs, elevator), upper.getMap().getGeojson().getFeatures());
        assertEquals(Arrays.asList(unit, otherUnit), layer(ground, "Units"));
        // A type with no features on the floor still gets an empty layer and is never left out.
        assertEquals(Collections.emptyList(), layer(ground, "Stairs"));
        assertEquals(Collections.singletonList(elevator), layer(upper, "Elevators"));
    }

    @Test
    public void featureOfUnknownTypeIsLeftOutOfEveryLayer() {
        JGMFeature unknown = feature("Kiosks"), unit = feature("Units");
        Floor floor = floor(unknown, unit);

        parse(floor);

        // "Kiosks" is not in the parser's table, so its feature keeps a null sequence.
        assertNull(unknown.getSequence());
        assertEquals(Collections.singletonList(unit), layer(floor, "Units"));
        for (JGMGeoJson layer : floor.getMap().getGeoJsonMapLayerList().values()) {
            assertFalse(layer.getFeatures().contains(unknown));
        }
    }
}

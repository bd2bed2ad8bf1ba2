/*
 * Writes one blockstate JSON file per registered block, with six facing directions for each value
 * of a boolean conditional property. register only records the two model strings for a block.
 * apply then walks the blocks in registration order, takes each block's id path, and has
 * generateBlockstate build the variants object and write it below the output folder.
 */
package dev.elratia.emberfire.api.registries.datagen;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_2248;
import net.minecraft.class_2960;

/**
 * Registry for generating blockstate JSONs for facing blocks.
 * Automatically creates variants for "conditional" and "facing" properties.
 */
public class HorizontalFacingBlockstateJsonGeneratorRegistry {

    private final String namespace;
    private final File outputFolder;
    /**
     * Insertion order decides the order in which files are written; registering a block again
     * replaces its models but keeps its place.
     */
    private final Map<class_2248, ModelPair> entries = new LinkedHashMap<>();

    public record ModelPair(String normalModel, String conditionalModel) {}

    public HorizontalFacingBlockstateJsonGeneratorRegistry(String namespace, File outputFolder) {
        this.namespace = namespace;
        this.outputFolder = outputFolder;
    }

    /**
     * Register a block to generate a facing blockstate JSON.
     *
     * @param block            The block to generate JSON for.
     * @param normalModel      The model used when conditional is false.
     * @param conditionalModel The model used when conditional is true.
     */
    public void register(class_2248 block, String normalModel, String conditionalModel) {
        entries.put(block, new ModelPair(normalModel, conditionalModel));
    }

    /**
     * Apply all registered blocks and generate their blockstate JSONs.
     */
    public void apply() {
        for (Map.Entry<class_2248, ModelPair> entry : entries.entrySet()) {
            var block = entry.getKey();
            var models = entry.getValue();
            // Only the path part of this id is used for the file name; the folder's namespace
            // comes from the constructor.
            var id = block.method_40142().method_40237().method_29177();
            generateBlockstate(id, models);
        }
    }

    private void generateBlockstate(class_2960 id, ModelPair models) {
        JsonObject root = new JsonObject();
        JsonObject variants = new JsonObject();

        // Two calls give twelve keys per block, six with conditional=false and six with
        // conditional=true.
        addFacingVariants(variants, false, models.normalModel);
        addFacingVariants(variants, true, models.conditionalModel);

        root.add("variants", variants);

        // Example: namespace emberfire and path brazier give
        // outputFolder/assets/emberfire/blockstates/brazier.json, which is overwritten if it
        // exists.
        File file = new File(outputFolder,
                "assets/" + namespace + "/blockstates/" + id.method_12832() + ".json");
        // Missing directories are created first, since FileWriter cannot create a file whose
        // parent folder does not exist.
        file.getParentFile().mkdirs();

        try (FileWriter writer = new FileWriter(file)) {
            writer.write(root.toString());
            System.out.println("[Emberfire] Generated blockstate: " + file.getAbsolutePath());
        } catch (IOException e) {
            // The failure is rethrown unchecked, which stops apply, so blocks later in the map get
            // no file.
            throw new RuntimeException("Failed to write blockstate JSON for " + id, e);
        }
    }

    private void addFacingVariants(JsonObject variants, boolean conditional, String model) {
        // Key format is "conditional=false,facing=north"; the trailing comma joins the two
        // property terms.
        String cond = "conditional=" + conditional + ",";

        variants.add(cond + "facing=north", variant(model, 0, 0));
        variants.add(cond + "facing=south", variant(model, 180, 0));
        variants.add(cond + "facing=east", variant(model, 90, 0));
        variants.add(cond + "facing=west", variant(model, 270, 0));
        // Up and down rotate about x instead of y: up gives x=270, down gives x=90, while the
        // horizontal facings use y only, e.g. east gives y=90.
        variants.add(cond + "facing=up", variant(model, 0, 270));
        variants.add(cond + "facing=down", variant(model, 0, 90));
    }

    /**
     * Zero rotations are left out of the object, so north gets only the model field.
     */
    private JsonObject variant(String model, int yRot, int xRot) {
        JsonObject obj = new JsonObject();
        obj.add("model", new JsonPrimitive(model));
        if (yRot != 0) obj.add("y", new JsonPrimitive(yRot));
        if (xRot != 0) obj.add("x", new JsonPrimitive(xRot));
        return obj;
    }
}

// Stand-in for Fabric Loader's ModContainer.
package net.fabricmc.loader.api;

import com.google.gson.JsonObject;

import java.nio.file.Path;

public record ModContainer(String id, Path root, JsonObject json) {
}

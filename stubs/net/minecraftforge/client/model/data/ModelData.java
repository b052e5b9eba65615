// Stand-in for Forge's ModelData.
package net.minecraftforge.client.model.data;

public record ModelData(java.util.Map<String, Object> properties) {}

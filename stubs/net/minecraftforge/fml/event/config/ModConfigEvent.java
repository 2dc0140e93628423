// Stand-in for Forge's config loaded event.
package net.minecraftforge.fml.event.config;

public class ModConfigEvent {
}

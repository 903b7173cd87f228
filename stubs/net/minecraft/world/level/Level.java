package net.minecraft.world.level;
/** Stand-in for Minecraft's Level: its side and its game time, which the host moves on. */

public class Level {
    public final boolean isClientSide;
    private long gameTime;

    public Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    public long getGameTime() { return gameTime; }

    /**
     * Game time moves only through these calls, since no game loop runs here.
     */
    public void tick(long ticks) { gameTime += ticks; }
}

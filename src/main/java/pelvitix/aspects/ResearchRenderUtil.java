/*
 * Draws the research table's note area on a ContainerScreenResearchTable: a background sheet, or a
 * no-paper or no-ink panel with translated text, then a staggered grid of slots and the connector
 * pieces between linked aspects. renderNotes draws the background and calls renderNoteSlots, which
 * lays out the slot frames and then calls renderIcons with the container's noteSlots. Slots are
 * read as a flat list indexed as x plus y times the game's getRowCount(). Even lines are pushed
 * right by 10 pixels, so each slot touches two slots on the line above and two on the line below,
 * and connectors are picked from that layout.
 */
package pelvitix.aspects;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import pelvitix.blocks.container.ContainerScreenResearchTable;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;

public class ResearchRenderUtil extends GuiComponent {
    private static final ResourceLocation NOTESTEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/blank_notes_ui.png");
    private static final ResourceLocation NOPAPERTEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/no_paper_ui.png");
    private static final ResourceLocation NOINKTEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/no_ink_ui.png");
    private static final ResourceLocation NOTESICONSTEXTURE = new ResourceLocation("arkanemagicka", "textures/gui/notes_icons_ui.png");

    /**
     * The 180 by 150 pair passed here matches every draw from NOTESTEXTURE and the other panels,
     * while the 153 by 104 area is the background piece.
     */
    public static void renderNotes(PoseStack matrixStack, float partialTicks, int x, int y, ResearchMiniGame game, ContainerScreenResearchTable table){
        RenderSystem.m_157456_(0,NOTESTEXTURE);
        GuiComponent.m_93133_(matrixStack,x, y,0, 0,153,104,180,150);

        // The slot grid starts 2 pixels right and 5 down from the background's corner.
        renderNoteSlots(matrixStack, partialTicks, x + 2, y + 5, game, table);
    }

    /**
     * Draws the no-paper panel at the same size as the notes background and places the translated
     * message 30 right and 45 down, in white.
     */
    public static void renderNoPaper(PoseStack matrixStack, int x, int y, ContainerScreenResearchTable table){
        RenderSystem.m_157456_(0,NOPAPERTEXTURE);
        GuiComponent.m_93133_(matrixStack,x, y,0, 0,153,104,180,150);

        table.renderText(matrixStack,x+30,y+45,0xffffff,new TranslatableComponent("arkanemagicka.research_table.no_paper"));
    }

    /**
     * The no-ink panel uses a 79 by 135 area instead, so its message sits lower, 60 down and only
     * 2 right.
     */
    public static void renderNoInk(PoseStack matrixStack, int x, int y, ContainerScreenResearchTable table){
        RenderSystem.m_157456_(0, NOINKTEXTURE);
        GuiComponent.m_93133_(matrixStack,x,y,0,0,79,135,180,150);

        table.renderText(matrixStack,x + 2,y + 60,0xffffff,new TranslatableComponent("arkanemagicka.research_table.no_ink"));
    }

    /**
     * Outer loop runs getColCount() times and gives the vertical step of 19 pixels; the inner loop
     * runs getRowCount() times and gives the horizontal step of 20. Each slot frame is the same 18
     * by 18 piece of the sheet.
     */
    public static void renderNoteSlots(PoseStack matrixStack, float partialTicks, int x, int y, ResearchMiniGame game, ContainerScreenResearchTable table) {
        RenderSystem.m_157456_(0, NOTESTEXTURE);

        int u = -1;
        for (int col = 0; col < game.getColCount(); col++){
            u++;
            for (int row = 0; row < game.getRowCount(); row++){//Draws the slots
                if (u == 0) {
                    int xpos = x + 10 + (row * 20);
                    int ypos = y + (col * 19);
                    GuiComponent.m_93133_(matrixStack, xpos, ypos, 2, 108, 18, 18, 180, 150);
                }else if (u != 0) {
                    int xpos = x + (row * 20);
                    int ypos = y + (col * 19);
                    GuiComponent.m_93133_(matrixStack, xpos, ypos, 2, 108, 18, 18, 180, 150);
                }
            }
            // Keeps the stagger alternating; without the reset to -1 only the first line would be
            // shifted.
            if (u == 0){u++;}else{u = -1;}
        }

        renderIcons(matrixStack, game, table.aspectContainer.noteSlots, x, y, table);
    }

    /**
     * Walks the grid the same way as renderNoteSlots, with the same 10 pixel shift on even lines.
     * For each slot it checks each geometric neighbour with ResearchTableUtil.areAspectsConnected
     * and draws a short connector piece from the 256 by 256 icon sheet toward every neighbour that
     * matches.
     */
    public static void renderIcons(PoseStack stack, ResearchMiniGame game, List<AspectSlot> gameSlots, int xp, int yp, ContainerScreenResearchTable table) {
        RenderSystem.m_157456_(0,NOTESICONSTEXTURE);

        int gridWidth = game.getRowCount();
        int gridHeight = game.getColCount();
        int u = -1;
        int index;

        for (int y = 0; y < gridHeight; ++y) {
            u++;
            for (int x = 0; x < gridWidth; ++x) {
                int posx;
                int posy;

                if (u == 0) {
                    posx = xp + 10 + (x * 20);
                    posy = yp + (y * 19);
                }else{
                    posx = xp + (x * 20);
                    posy = yp + (y * 19);
                }

                index = x + (y * gridWidth);

                ResearchTableUtil util = new ResearchTableUtil();
                Aspect slot = getAspectInSlot(index, gameSlots);

                if (gameSlots != null && gameSlots.size() > 0) {
                    RenderSystem.m_157456_(0,NOTESICONSTEXTURE);

                    // Left and right neighbours sit on the same line, at index minus 1 and plus 1;
                    // the x bounds stop a check from reaching the end of the previous or next
                    // line.
                    if (x > 0) {
                        if (util.areAspectsConnected(slot, getAt(index - 1, gameSlots, table.aspectContainer.nodes))) {
                            drawTexturedModalRect(stack, posx - 5, posy + 8, 23, 10, 4, 2);//Left
                        }
                    }

                    if (x < gridWidth - 1) {
                        if (util.areAspectsConnected(slot, getAt(index + 1, gameSlots, table.aspectContainer.nodes))) {
                            drawTexturedModalRect(stack, posx + 17, posy + 8, 43, 10, 4, 2);//Right
                        }
                    }

                    if (y < gridHeight - 1) {//Below
                        int belowInd = x + ((y + 1) * gridWidth);

                        // An even line is shifted right, so the two slots below it are at belowInd
                        // and belowInd+1 on the unshifted line.
                        if ((y % 2) == 0) {
                            if (util.areAspectsConnected(slot, getAt(belowInd, gameSlots, table.aspectContainer.nodes))) {
                                drawTexturedModalRect(stack, posx - 1, posy + 17, 25, 19, 10, 3);
                            }

                            if (((belowInd + 1) < gridWidth * gridHeight) &&
                                    util.areAspectsConnected(slot, getAt(belowInd + 1, gameSlots, table.aspectContainer.nodes)) &&
                                    (belowInd + 1) != game.getRowCount() * (y + 2)) {
                                drawTexturedModalRect(stack, posx + 9, posy + 17, 35, 19, 10, 3);
                            }
                        } else {
                            // An odd line is unshifted and the line below is shifted right, so its
                            // lower neighbours are at belowInd and belowInd-1, the latter only
                            // when x is above 0.
                            if (util.areAspectsConnected(slot, getAt(belowInd, gameSlots, table.aspectContainer.nodes))) {
                                drawTexturedModalRect(stack, posx + 9, posy + 17, 35, 19, 10, 3);
                            }

                            if (x > 0) {
                                if (util.areAspectsConnected(slot, getAt(belowInd - 1, gameSlots, table.aspectContainer.nodes))) {
                                    drawTexturedModalRect(stack, posx - 1, posy + 17, 25, 19, 10, 3);
                                }
                            }
                        }
                    }

                    if (y > 0) {//Above
                        int aboveInd = x + ((y - 1) * gridWidth);

                        // On an even line the slots above are again at the same index and one to
                        // the right, since the line above is unshifted.
                        if ((y % 2) == 0) {
                            if (util.areAspectsConnected(slot, getAt(aboveInd, gameSlots, table.aspectContainer.nodes))) {
                                drawTexturedModalRect(stack, posx - 1, posy - 2, 25, 0, 10, 3);
                            }

                            if (x > 0) {
                                if (util.areAspectsConnected(slot, getAt(aboveInd + 1, gameSlots, table.aspectContainer.nodes)) &&
                                        (aboveInd + 1) != (game.getRowCount() * (y))) {
                                    drawTexturedModalRect(stack, posx + 9, posy - 2, 35, 0, 10, 3);
                                }
                            }
                        } else {
                            // On an odd line the slots above are at the same index and one to the
                            // left, matching the shift of the even line above.
                            if (util.areAspectsConnected(slot, getAt(aboveInd, gameSlots, table.aspectContainer.nodes))) {
                                drawTexturedModalRect(stack, posx + 9, posy - 2, 35, 0, 10, 3);
                            }

                            if (x > 0) {
                                if (util.areAspectsConnected(slot, getAt(aboveInd - 1, gameSlots, table.aspectContainer.nodes))) {
                                    drawTexturedModalRect(stack, posx - 1, posy - 2, 25, 0, 10, 3);
                                }
                            }
                        }
                    }
                }
            }
            if (u == 0){u++;}else{u = -1;}
        }
    }

    private static Aspect getAspectInSlot(int index, List<AspectSlot> noteSlots) {
        return noteSlots.get(index).getAspect();
    }

    /**
     * Reads the aspect from the slot list by index; the nodes list plays no part in the result.
     */
    public static Aspect getAt(int index, List<AspectSlot> slots, List<Aspect> nodes){
        return slots.get(index).getAspect();
    }

    /**
     * Fixes the texture size at 256 by 256 for the connector pieces, unlike the 180 by 150 used by
     * the slot frames.
     */
    public static void drawTexturedModalRect(PoseStack stack, int x, int y, float u, float v, int uWidth, int vHeight){
        drawModalRectWithCustomSizedTexture(stack, x, y, u, v, uWidth, vHeight, 256, 256);
    }

    public static void drawModalRectWithCustomSizedTexture(PoseStack stack, int x, int y, float u, float v, int uWidth, int vHeight, int textureWidth, int textureHeight) {
        // The depth comes from the object in Minecraft's f_91080_ field through m_93252_ when that
        // field is set, and falls back to 1 when it is null.
        int z = Minecraft.m_91087_().f_91080_ != null ? Minecraft.m_91087_().f_91080_.m_93252_() : 1;
        m_93143_(stack, x, y, z, u, v, uWidth, vHeight, textureWidth, textureHeight);
    }
}

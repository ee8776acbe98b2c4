/*
 * Adds a row of channel tabs above the chat input and sends typed chat through the mod's own
 * sender. During init it places buttons with empty labels, and each frame it draws two-character
 * labels, a green frame around the selected tab and a "+" over those same positions, so both hooks
 * rely on the same channelX/plusX/channelY layout. Clicking a tab stores its id in ModClientState
 * and sets a flag that the mouseClicked hook consumes to refocus the input. The "+" button opens
 * the channel list screen with this screen as its parent.
 */
package com.example.client.mixin;

import com.example.client.ChatChannelStorage;
import com.example.client.ModClientActions;
import com.example.client.ModClientState;
import com.example.client.StoredChatChannel;
import com.example.client.screen.ChatChannelListScreen;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.ChatScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ChatScreen.class)
public abstract class ChatScreenMixin {
    /**
     * Each tab slot is 24 + 2 = 26 pixels wide, starting at x = 2, so index 2 starts at 2 + 2 * 26
     * = 54.
     */
    private static final int CHANNEL_BUTTON_WIDTH = 24;
    private static final int CHANNEL_PLUS_WIDTH = 12;
    private static final int CHANNEL_BUTTON_HEIGHT = 12;
    private static final int CHANNEL_BUTTON_GAP = 2;
    private static final int CHANNEL_START_X = 2;

    @Shadow
    protected EditBox input;
    /**
     * Set by a tab's click handler and cleared in the mouseClicked tail hook, so focus is applied
     * again after the screen has finished handling the click.
     */
    private boolean modid$refocusInputAfterChannelClick;

    /**
     * Runs right after the base Screen render, so the labels and frame are drawn over the
     * empty-labelled buttons.
     */
    @Inject(method = "extractRenderState", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/screens/Screen;extractRenderState(Lnet/minecraft/client/gui/GuiGraphicsExtractor;IIF)V", shift = At.Shift.AFTER))
    private void modid$renderChannelTabs(
            GuiGraphicsExtractor graphics,
            int mouseX,
            int mouseY,
            float delta,
            CallbackInfo ci
    ) {
        List<StoredChatChannel> channels = ChatChannelStorage.getInstance().getChannels();
        String selectedId = ModClientState.getInstance().selectedChatChannelId();
        int y = channelY();

        for (int index = 0; index < channels.size(); index++) {
            StoredChatChannel channel = channels.get(index);
            int x = channelX(index);
            // If no channel is selected (selectedId null), equals is false for every tab and no
            // frame is drawn.
            if (channel.id().equals(selectedId)) {
                drawSelectedFrame(graphics, x, y, CHANNEL_BUTTON_WIDTH, CHANNEL_BUTTON_HEIGHT);
            }

            int color = channel.id().equals(selectedId) ? 0xFFFFFFFF : 0xFFE0E0E0;
            // Centred at x + 12 and inset 2 pixels from the top of the 12-pixel-tall tab.
            graphics.centeredText(
                    ((ScreenAccessor) this).modid$getMinecraft().font,
                    Component.literal(buttonLabel(channel.name())),
                    x + CHANNEL_BUTTON_WIDTH / 2,
                    y + 2,
                    color
            );
        }

        // The "+" takes the slot after the last tab; with no channels it sits at x = 2.
        int plusX = plusX(channels.size());
        graphics.centeredText(
                ((ScreenAccessor) this).modid$getMinecraft().font,
                Component.literal("+"),
                plusX + CHANNEL_PLUS_WIDTH / 2,
                y + 2,
                0xFFFFFFFF
        );
    }

    /**
     * At TAIL the input box already exists, so channelY can read its position. The buttons reflect
     * the channel list at init, while rendering reads the list again each frame.
     */
    @Inject(method = "init", at = @At("TAIL"))
    private void addChannelButtons(CallbackInfo ci) {
        List<StoredChatChannel> channels = ChatChannelStorage.getInstance().getChannels();
        int y = channelY();
        for (int index = 0; index < channels.size(); index++) {
            addChannelButton(channelX(index), y, CHANNEL_BUTTON_WIDTH, CHANNEL_BUTTON_HEIGHT, channels.get(index));
        }
        addPlusButton(plusX(channels.size()), y, CHANNEL_PLUS_WIDTH, CHANNEL_BUTTON_HEIGHT);
    }

    @Inject(method = "handleChatInput", at = @At("HEAD"), cancellable = true)
    private void modid$handleChatInput(
            String message,
            boolean addToHistory,
            CallbackInfo ci
    ) {
        // Null or blank input returns without cancelling, leaving it to the vanilla handler.
        if (message == null || message.isBlank()) {
            return;
        }

        ModClientActions.sendChatMessage(((ScreenAccessor) this).modid$getMinecraft(), message);
        ((ScreenAccessor) this).modid$getMinecraft().setScreen(null);
        // Cancelling stops the vanilla handler from also sending the same message.
        ci.cancel();
    }

    @Inject(method = "mouseClicked", at = @At("TAIL"))
    private void modid$refocusInputAfterMouseClick(
            MouseButtonEvent event,
            boolean isHandled,
            CallbackInfoReturnable<Boolean> cir
    ) {
        if (modid$refocusInputAfterChannelClick) {
            modid$refocusInputAfterChannelClick = false;
            focusInput();
        }
    }

    /**
     * The label is empty because the render hook draws the text itself.
     */
    private void addChannelButton(int x, int y, int width, int height, StoredChatChannel channel) {
        Button button = Button.builder(
                Component.empty(),
                ignored -> {
                    ModClientState.getInstance().setSelectedChatChannelId(channel.id());
                    modid$refocusInputAfterChannelClick = true;
                    focusInput();
                }
        ).bounds(x, y, width, height).build();
        ((ScreenAccessor) this).modid$addRenderableWidget(button);
    }

    private void addPlusButton(int x, int y, int width, int height) {
        ChatScreen screen = (ChatScreen) (Object) this;
        Button button = Button.builder(
                Component.empty(),
                ignored -> ((ScreenAccessor) this).modid$getMinecraft().setScreen(new ChatChannelListScreen(screen))
        ).bounds(x, y, width, height).build();
        ((ScreenAccessor) this).modid$addRenderableWidget(button);
    }

    /**
     * The cursor moves to the end so further typing appends to the existing text.
     */
    private void focusInput() {
        ChatScreen screen = (ChatScreen) (Object) this;
        input.setFocused(true);
        screen.setFocused(input);
        input.setCursorPosition(input.getValue().length());
    }

    private int channelY() {
        // Tabs sit 3 pixels above the input, so their top is 15 pixels above the input's top edge.
        return input.getY() - CHANNEL_BUTTON_HEIGHT - 3;
    }

    private static int channelX(int index) {
        return CHANNEL_START_X + index * (CHANNEL_BUTTON_WIDTH + CHANNEL_BUTTON_GAP);
    }

    /**
     * Same formula as channelX with the index equal to the count, which is the first free slot.
     */
    private static int plusX(int channelCount) {
        return CHANNEL_START_X + channelCount * (CHANNEL_BUTTON_WIDTH + CHANNEL_BUTTON_GAP);
    }

    /**
     * Four 2-pixel strips form an outline just outside the rectangle: top, bottom, left, then
     * right. The top and bottom strips run from x - 2 to x + width + 2 so that they cover the
     * corners.
     */
    private static void drawSelectedFrame(GuiGraphicsExtractor graphics, int x, int y, int width, int height) {
        int color = 0xFF00FF40;
        graphics.fill(x - 2, y - 2, x + width + 2, y, color);
        graphics.fill(x - 2, y + height, x + width + 2, y + height + 2, color);
        graphics.fill(x - 2, y - 2, x, y + height + 2, color);
        graphics.fill(x + width, y - 2, x + width + 2, y + height + 2, color);
    }

    /**
     * Long names keep their first two characters, for example "General" becomes "Ge". Null or
     * blank names show "??".
     */
    private static String buttonLabel(String name) {
        if (name == null || name.isBlank()) {
            return "??";
        }
        return name.length() <= 2 ? name : name.substring(0, 2);
    }
}

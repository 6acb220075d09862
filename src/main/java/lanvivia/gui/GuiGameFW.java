/*
 * Draws a small side-scrolling game from the state in ReferenceFW.clientSession and turns
 * space-bar presses into jump requests to the server. On each frame the draw override copies that
 * shared session into clientSession. It then paints the background, the ground, the pipes and the
 * player under one translated origin, and the 166x234 frame and score text over them. Pipe and
 * player positions are whatever MessageSyncPlayerFW's handler last wrote into that same session
 * object. Nothing of the game is drawn while ReferenceFW.clientSession is null.
 */
package lanvivia.gui;

import lanvivia.ReferenceFW;
import lanvivia.game.ClientGameSessionFW;
import lanvivia.game.PipeFW;
import lanvivia.game.SteveFW;
import lanvivia.network.MessagePlayerJumpFW;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

import tlhpoeCore.util.RenderUtil;

public class GuiGameFW extends GuiScreen {
	
	public static final ResourceLocation TEXTURES = new ResourceLocation("lanvivia:textures/gui/textureSheet.png");
	public static final ResourceLocation BG = new ResourceLocation("lanvivia:textures/gui/bg/default.png");
	public static final ResourceLocation locationCreeperPng = new ResourceLocation("textures/entity/creeper/creeper.png");
	public static final ResourceLocation locationWitherPng = new ResourceLocation("textures/entity/wither/wither.png");
	public static final ResourceLocation locationBGPng = new ResourceLocation("textures/gui/options_background.png");
	
	/**
	 * Cleared once a jump is sent and set again only by a space release event, so holding space
	 * sends one jump rather than one per repeated press event.
	 */
	public boolean canJump = true;
	public double bgX = 0D;
	public ClientGameSessionFW clientSession;
	
	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		// The attribute push saves the enable state, so the alpha test switched on below is undone
		// by the pop at the end, whichever branch runs.
		GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
		GL11.glEnable(GL11.GL_ALPHA_TEST);
		GL11.glColor3f(1F, 1F, 1F);
		this.func_146276_q_();
		super.func_73863_a(mouseX, mouseY, partialTicks);
		// This outer push is popped exactly once on each branch (before drawPhone when a session
		// exists, straight away otherwise), which keeps the matrix stack balanced.
		GL11.glPushMatrix();
		if( ReferenceFW.clientSession != null ) {
			this.clientSession = ReferenceFW.clientSession;
			drawBG();
			drawGround();
			// Shared origin for pipes and player; game heights are drawn upward as negative y from
			// here. For example, with field_146294_l 400 and field_146295_m 240 the origin is
			// (142, 171).
			int x = field_146294_l/2 - 58;
			int y = field_146295_m/2 + 51;
			GL11.glPushMatrix();
			GL11.glTranslated(x, y, 0D);
			drawPipes();
			drawPlayer();
			GL11.glPopMatrix();
			GL11.glPopMatrix();
			drawPhone();
			String score = clientSession.score+"";
			x = field_146294_l/2;
			y = field_146295_m/2;
			GL11.glPushMatrix();
			// Under a 2x scale, x/2 maps back to screen x, and half of func_78256_a's value for
			// the text is subtracted to centre it. y - 94 in scaled units lands at screen
			// field_146295_m - 188, e.g. 52 when field_146295_m is 240.
			GL11.glScaled(2D, 2D, 1D);
			RenderUtil.drawOutlinedString(score, x/2 - field_146297_k.field_71466_p.func_78256_a(score)/2, y - 94, 0xFFE600, 0);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glScaled(1.5D, 1.5D, 1D);
			RenderUtil.drawOutlinedString("Flappy World", 3, 4, 0xFFE600, 0);
			GL11.glPopMatrix();
			RenderUtil.drawOutlinedString("High Score: "+clientSession.highScore, 4, 22, 0xFFFFFF, 0);
		}
		else {
			GL11.glPopMatrix();
			clientSession = null;
		}
		GL11.glPopAttrib();
	}
	
	public void drawGround() {
		// Nine 16-pixel tiles run from x-64 to x+80, a 144-pixel strip whose position is shifted
		// by bgX.
		int x = (int)(field_146294_l/2 + bgX);
		int y = field_146295_m/2 + 67;
		field_146297_k.field_71446_o.func_110577_a(TextureMap.field_110575_b);
		IIcon icon = Blocks.field_150349_c.func_149691_a(3,0);
		for( int i = 0; i < 9; i++ ) {
			func_94065_a(x-64+16*i, y, icon, 16, 16);
		}
	}
	
	public void drawPhone() {
		int width = 166;
		int height = 234;
		// Centred: with field_146294_l 400 the 166-wide region starts at x 117.
		int x = (field_146294_l-width)/2;
		int y = (field_146295_m-height)/2;
		field_146297_k.field_71446_o.func_110577_a(TEXTURES);
		func_73729_b(x, y, 0, 0, width, height);
	}
	
	public void drawBG() {
		int width = 116;
		int height = 189;
		int x = (field_146294_l - width)/2 ;
		// Centred horizontally and lifted 11 pixels; the whole 116x189 image is mapped onto a quad
		// of the same size.
		int y = (field_146295_m - height)/2 - 11;
		field_146297_k.field_71446_o.func_110577_a(BG);
		RenderUtil.drawTexturedQuad(x, y, width, height, 0, 0, width, height, width, height, 0F);
	}
	
	public void drawPipes() {
		if( clientSession.pipes != null ) {
			for( int i = 0; i < clientSession.pipes.length; i++ ) {
				PipeFW pipe = clientSession.pipes[i];
				
				int pipeHeight = pipe.height;
				int pipeX = (int)pipe.posX;
				
				// Rebound on every pass because the upper part of the previous pipe left the
				// wither texture bound.
				field_146297_k.field_71446_o.func_110577_a(locationCreeperPng);
				
				GL11.glPushMatrix();
				GL11.glTranslatef(pipeX, 0F, 0F);
				// Lower obstacle from the 64x32 creeper sheet: a 16x16 head whose top sits at
				// -pipeHeight, a body stretched down to y 4, and two legs from 4 to 16. A larger
				// height therefore raises its top.
				RenderUtil.drawTexturedQuad(4, -pipeHeight, 16, 16, 16, 8, 8, 8, 64, 32, 0F);
				RenderUtil.drawTexturedQuad(8, -pipeHeight+16, 8, pipeHeight-12, 28, 20, 4, 12, 64, 32, 0F);
				RenderUtil.drawTexturedQuad(16, 4, 8, 12, 8, 20, 4, 6, 64, 32, 0F);
				RenderUtil.drawTexturedQuad(0, 4, 8, 12, 8, 20, 4, 6, 64, 32, 0F);
				
				GL11.glPushMatrix();
				
				field_146297_k.field_71446_o.func_110577_a(locationWitherPng);
				
				// Upper obstacle anchored 56 units above the lower head's top and turned 180
				// degrees, so its pieces, drawn at positive y, hang downward toward the gap.
				GL11.glTranslated(12D, -pipeHeight-56, 0D);
				GL11.glRotatef(180F, 0F, 0F, 1F);
				RenderUtil.drawTexturedQuad(-8, -8, 16, 16, 0, 8, 8, 8, 64, 64, 0F);
				RenderUtil.drawTexturedQuad(-3, 8, 6, 6, 0, 19, 3, 3, 64, 64, 0F);
				RenderUtil.drawTexturedQuad(-4, 0, 12, 12, 32, 6, 6, 6, 64, 64, 0F);
				
				GL11.glPushMatrix();
				
				// Spine and ribs tilt 20 degrees. The quad inside the inner push tilts a further
				// 35 (55 in total), and its pop returns to 20 before the spine is drawn.
				GL11.glRotatef(20F, 0F, 0F, 1F);
				GL11.glPushMatrix();
				GL11.glRotatef(35F, 0F, 0F, 1F);
				RenderUtil.drawTexturedQuad(18, 22, 6, 12, 12, 25, 3, 6, 64, 64, 0F);
				GL11.glPopMatrix();
				RenderUtil.drawTexturedQuad(1, 12, 6, 20, 0, 25, 3, 10, 64, 64, 0F);
				
				RenderUtil.drawTexturedQuad(2, 15, 4, 4, 24, 24, 2, 2, 64, 64, 0F);
				RenderUtil.drawTexturedQuad(2, 20, 4, 4, 24, 24, 2, 2, 64, 64, 0F);
				RenderUtil.drawTexturedQuad(2, 25, 4, 4, 24, 24, 2, 2, 64, 64, 0F);
				
				// Four pushes and four pops per pipe leave the shared origin untouched for the
				// next pipe and for drawPlayer.
				GL11.glPopMatrix();
				GL11.glPopMatrix();
				GL11.glPopMatrix();
			}
		}
	}
	
	public void drawPlayer() {
		field_146297_k.field_71446_o.func_110577_a(AbstractClientPlayer.field_110314_b);
		GL11.glPushMatrix();
		// posY is negated so higher game values appear higher on screen. The face is drawn centred
		// on this point, so the rotation from SteveFW.getRotation(motionY) pivots about its
		// middle.
		GL11.glTranslated(20D, -clientSession.posY+8D, 0D);
		GL11.glRotatef((float)-SteveFW.getRotation(clientSession.motionY), 0F, 0F, 1F);
		RenderUtil.drawTexturedQuad(-8, -8, 16, 16, 8, 8, 8, 8, 64, 32, 0F);
		GL11.glPopMatrix();
	}
	
	@Override
	public void func_146282_l() {
		// Only space is handled here; every key event still reaches the superclass handler
		// afterwards.
		if( Keyboard.getEventKey() == Keyboard.KEY_SPACE) {
			if( Keyboard.getEventKeyState() ) {
				if( canJump ) {
					new MessagePlayerJumpFW().sendToServer();
					canJump = false;
				}
			}
			else {
				canJump = true;
			}
		}
		super.func_146282_l();
	}
	
	@Override
	public boolean func_73868_f() {
		return false;
	}
	
}

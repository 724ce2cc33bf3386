package xaero.mods.noteblockdisplay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.mumfrey.liteloader.Configurable;
import com.mumfrey.liteloader.InitCompleteListener;
import com.mumfrey.liteloader.PacketHandler;
import com.mumfrey.liteloader.Tickable;
import com.mumfrey.liteloader.core.LiteLoader;
import com.mumfrey.liteloader.modconfig.ConfigPanel;
import com.mumfrey.liteloader.modconfig.ExposableOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.lwjgl.input.Keyboard;

import unnamed.aow;
import unnamed.aox;
import unnamed.avj;
import unnamed.avz;
import unnamed.awt;
import unnamed.bcz;
import unnamed.bhc;
import unnamed.bhy;
import unnamed.bib;
import unnamed.bip;
import unnamed.bir;
import unnamed.bja;
import unnamed.blk;
import unnamed.brz;
import unnamed.cey;
import unnamed.et;
import unnamed.hb;
import unnamed.ho;
import unnamed.ht;
import unnamed.ii;
import unnamed.lp;
import unnamed.ma;
import unnamed.nf;
import unnamed.oo;
import unnamed.ub;

@ExposableOptions()
public class LiteModNoteBlockDisplay implements InitCompleteListener, PacketHandler, Configurable, Tickable
{
	public bib mc;
	public oo theWorld;
	
	public GUIOverlay overlay;
	
	public bhy key = new bhy("nbd.key.noteblock", Keyboard.KEY_G, "noteblockdisplay.name");
	
	/**
	 * One label per note button, indexed by pitch 0..24.
	 */
	@Expose
	@SerializedName("button_names")
	public String[] names = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18", "19", "20", "21", "22", "23", "24"};
	
	/**
	 * Click delay selector: 0 = 5 ms, 1 = 100 ms, 2 = 250 ms. Any other value adds no delay
	 * between clicks.
	 */
	@Expose
	@SerializedName("switch_mode")
	public int mode = 0;
	
	@Expose
	@SerializedName("gui_state")
	public boolean guiPiano = false;
	
	/**
	 * Y of the HUD header. The four lines below it are drawn at +10, +20, +30 and +40.
	 */
	@Expose
	@SerializedName("hud_baseline")
	public int hudBaseLine = 32;
	
	//pitch cache per note block position, used when the world is not local
	//if pitch is not found, -1 is returned
	public Map<et, Integer> noteBlockInfo = new HashMap<et, Integer>();
	
	public bip fontrenderer = null; //we need an instance of fontrenderer to add text to the piano gui
	
	/**
	 * Id of the black key the mouse was last over while drawing, or -1. It is shared by every
	 * piano screen through this mod instance.
	 */
	public int hoveringTop = -1; //if != -1 and not top, do not process
	
	public static class NoteBlockHelper
	{
        public static bib mc = null;
        
        public static void setMinecraft(final bib inst)
        {
            mc = inst;
        }
	    
	    /**
	     * The material checks run first and the block checks can override them, so a matching
	     * block always wins over its material. Default is piano.
	     */
	    public static String getInstrumentType(final awt blkstate)
	    {
	        bcz mat = blkstate.a();
	        String instName = cey.a("nbd.instrument.piano");
	    
	        if (mat == bcz.e) instName = cey.a("nbd.instrument.bassdrum"); else
	        if (mat == bcz.p) instName = cey.a("nbd.instrument.snaredrum"); else
	        if (mat == bcz.s) instName = cey.a("nbd.instrument.clicks"); else
	        if (mat == bcz.d) instName = cey.a("nbd.instrument.bassguitar");
	    
	        //Special cases
	        final aow block = blkstate.u();
	        if (block == aox.aL) instName = cey.a("nbd.instrument.flute"); else
	        if (block == aox.R) instName = cey.a("nbd.instrument.bell"); else
	        if (block == aox.L) instName = cey.a("nbd.instrument.guitar"); else
	        if (block == aox.cB) instName = cey.a("nbd.instrument.chime"); else
	        if (block == aox.di) instName = cey.a("nbd.instrument.xylophone");
	
	        return instName;
	    }
	    
	    /**
	     * The numbers must stay in the same order as the names in getInstrumentType: 0 piano, 1
	     * bass drum, 2 snare, 3 clicks, 4 bass guitar, 5 flute, 6 bell, 7 guitar, 8 chime, 9
	     * xylophone.
	     */
	    public static byte getInstrumentTypeInt(final awt blkstate)
	    {
	        bcz mat = blkstate.a();
	  	    byte instType = 0;
	
	        if (mat == bcz.e) instType = 1; else
	        if (mat == bcz.p) instType = 2; else
	        if (mat == bcz.s) instType = 3; else
	        if (mat == bcz.d) instType = 4;
	  
	        final aow block = blkstate.u();
	        if (block == aox.aL) instType = 5; else
	        if (block == aox.R) instType = 6; else
	        if (block == aox.L) instType = 7; else
	        if (block == aox.cB) instType = 8; else
	        if (block == aox.di) instType = 9;
	
	        return instType;
	    }
	    
	    /**
	     * Returns the block to place at nbPos.b() for the next instrument. The first matching
	     * branch wins, and anything unmatched, including aox.di, wraps to aox.d.
	     */
	    public static aow cycleInstrument(final et pos)
	    {
	        final awt blkstate = mc.f.o(pos.b());
	        bcz mat = blkstate.a();
	        final aow block = blkstate.u();
	        aow next = aox.d;
	    
	        // aox.di is excluded here so that the last step of the cycle wraps to the default
	        // instead of stepping to aox.m.
	        if (mat == bcz.c || mat == bcz.a || mat == bcz.b) next = aox.b;
	        else if (mat == bcz.e && block != aox.di) next = aox.m;
	        else if (mat == bcz.p) next = aox.w;
	        else if (mat == bcz.s) next = aox.r;
	        else if (mat == bcz.d) next = aox.aL;
	        else if (block == aox.aL) next = aox.R;
	        else if (block == aox.R) next = aox.L;
	        else if (block == aox.L) next = aox.cB;
	        else if (block == aox.cB) next = aox.di;
	    
	        return next;
	    }  
	
	    /**
	     * Pitch 0..24 spans two octaves from F# to F#. Anything else, including -1 for unknown,
	     * shows "?".
	     */
	    public static String getPitchName(final int pitch)
	    {
	        switch( pitch )
	        {
	        	case 0:
	        		return "F#"; //low
	        	case 1:
	        		return "G ";
	        	case 2:
	        		return "G#";
	        	case 3:
	        		return "A ";
	        	case 4:
	        		return "A#";
	        	case 5:
	        		return "B ";
	        	case 6:
	        		return "C ";
	        	case 7:
	        		return "C#";
	        	case 8:
	        		return "D ";
	        	case 9:
	        		return "D#";
	        	case 10:
	        		return "E ";
	        	case 11:
	        		return "F ";
	        	case 12:
	        		return "F#";
	        	case 13:
	        		return "G ";
	        	case 14:
	        		return "G#";
	        	case 15:
	        		return "A ";
	        	case 16:
	        		return "A#";
	        	case 17:
	        		return "B";
	        	case 18:
	        		return "C ";
	        	case 19:
	        		return "C#";
	        	case 20:
	        		return "D ";
	        	case 21:
	        		return "D#";
	        	case 22:
	        		return "E ";
	        	case 23:
	        		return "F ";
	        	case 24:
	        		return "F#"; //high
	        	default:
	        		return "?";
	        }
        }
	}
	
	public class GUIOverlay extends bir
	{
	
		public void renderGameOverlay()
		{		
			// The HUD is drawn only while no screen is open.
			if(mc.m == null) //check for gui
            {
            	if (!mc.t.ax && bib.w())
            	{
            		try
            		{
            			final bip fontRendererObj = mc.k;
            			mc.o.j();
            
            			final bhc target = mc.s;
            			if (target != null && target.a == ((bhc.a) null).b)
            			{
            				final avj te = mc.f.r( target.a());
            
            				if (te != null)
            				{
            					final aow block = te.x();
            
            					if ( block != null && block == aox.B )
            					{
									final awt blkstate = mc.f.o(target.a().b());
									final String instName = NoteBlockHelper.getInstrumentType(blkstate);
									c(fontRendererObj, cey.a("nbd.hud.header"), 2, hudBaseLine, 6749952);
                                    c(fontRendererObj, cey.a("nbd.gui.instrument") + ": \u00a7e" + instName, 2, hudBaseLine + 10, 16777215);
									if (!mc.E())
									{
										// When E() is false, the pitch comes from the cache, so an
										// unknown block shows "?" and count -1.
										final int pitch = getNoteBlockPitch(target.a());
										c(fontRendererObj, cey.a("nbd.gui.pitch") + ": \u00a7e" + NoteBlockHelper.getPitchName(pitch), 2, hudBaseLine + 20, 16777215);
										c(fontRendererObj, cey.a("nbd.gui.count") + ": \u00a7e"  + pitch, 2, hudBaseLine + 30, 16777215);
									} 
									else
									{
										final oo world = mc.F().a(mc.h.am);
										final avz tenb = (avz) world.r( target.a());

										if ( tenb != null)
										{
										    c(fontRendererObj, cey.a("nbd.gui.pitch") + ": \u00a7e" + NoteBlockHelper.getPitchName(tenb.a), 2, hudBaseLine + 20, 16777215);
										    c(fontRendererObj, cey.a("nbd.gui.count") + ": \u00a7e" + tenb.a, 2, hudBaseLine + 30, 16777215);
										}
                                    }

									c(fontRendererObj, cey.a("nbd.gui.openhint", Keyboard.getKeyName(key.j())), 2, hudBaseLine + 40, 6749952);
                            	}
                          	}
                       }
            		}
                    catch(Exception e)
                    {
                            // Errors are printed and swallowed so that a failing lookup does not
                            // break the tick that calls this.
                            e.printStackTrace();
                    }
                }
             }
        }
	 
    }
	
	public class guiRectangle extends bir
	{
		//base
		private int xs;
		private int ys;
		private int xe;
		private int ye;
		private int c1;
		private int c2;
		
		//boolean to check if we are drawing a top rectangle. if so, hovering. if not, do not process
		private boolean isTop = false;
		
		//for: if (action < 25)
		private int id;
		
		public void drawRectangle(bib mcIn, int mouseX, int mouseY)
		{
			//get the mouse x/y coords and find if is inside drawn rectangle.
			//if so, make the outline gray.
			//else, then redraw the rectangle without outline
			//and top rectangles don't need a color to be fore-filled
			
			final boolean mouseCol = mouseX >= xs &&  mouseY >= ys && mouseX < xe && mouseY < ye;
			if (mouseCol)
			{
				// While a black key is hovered, the white keys under it draw unhighlighted, so
				// only the top key shows the outline.
				if(!isTop && hoveringTop >= 0) //if not top rectangle and we are hovering top rectangle
				{
					//set c1 and c2 to true color, just incase our mouse is on the outline but not col
					a(xs, ys, xe, ye, c1, c2); //base
					return;
				}
				
				if(isTop) //top rectangle
					hoveringTop = id; //set hovering = id
					
				// Highlighting only exists for the two fills used by the piano, black and white. A
				// rectangle of any other color is not drawn while hovered.
				if (c1 == -16777216) //color is black. so make outline gray
					a(xs, ys, xe, ye, -13421773, -13421773); //base
				if (c1 == -1) //color is white. so make outline gray
					a(xs, ys, xe, ye, -3355444, -3355444); //base
			}
			else //no collision. normal draw
			{
				// The hover is cleared only by the same top rectangle that set it, once the mouse
				// leaves it.
				if(isTop && hoveringTop >= 0 && hoveringTop == id) //if we are drawing the hovering rectangle
					hoveringTop = -1; //lets unhover it so other rectangles can be processed as anormal
				
				a(xs, ys, xe, ye, c1, c2); //base
			}
		}
		
		public boolean mouseClicked(int mouseX, int mouseY)
		{
  	        //get the mouse x/y coords and find if is inside drawn rectangle.
  	        final boolean mouseCol = mouseX >= xs &&  mouseY >= ys && mouseX < xe && mouseY < ye;
  	        if (mouseCol) //are we colliding?
  	        {
  	        	// This uses hoveringTop from the last draw. A white key under a hovered black key
  	        	// rejects the click, so one click never fires two pitches.
  	        	if(isTop || hoveringTop < 0) //are we on top rectangle or not hovering top rectangle?
  	        		return true; //we are on top rectangle or not hovering top rectangle, return true
  	        	else
  	        		return false; //we are hovering top rectangle and our own rectangle is not a top rectangle. we are obviously not clicking this.
  	        }
  	        else
  	        	return false; //we are not colliding. return false
		}
		
		//create our rectangle
		public guiRectangle(int idIn, boolean top, int xs, int ys, int xe, int ye, int c1, int c2)
		{
			this.id = idIn;
			this.xs = xs;
			this.ys = ys;
			this.xe = xe;
			this.ye = ye;
			this.c1 = c1;
			this.c2 = c2;
			this.isTop = top;
		}
		
	}
	
	public class GUINoteBlockBase extends blk
	{
		//global variables of this class
		private GUINoteBlockBase me;
		protected bib minecraft;
		protected oo theWorld;
		protected et nbPos;
		protected int note;
		protected volatile boolean threadRunning = false;
		protected boolean hit = false;

		//normal GUI
		public GUINoteBlockBase(final bib minecraft, final et posIn)
		{
		    this.minecraft = minecraft;
		    this.nbPos = posIn;
		    note = -1;

		    me = this;

		    // theWorld is set only when E() is true. Button 26 and getNoteBlock rely on it, and
		    // button 26 is only added under the same condition.
		    if(this.minecraft.E())
		        this.theWorld = this.minecraft.F().a(this.minecraft.h.am);
		}
		
		/**
		 * This runs every screen tick. The screen closes itself as soon as the crosshair no longer
		 * targets this note block.
		 */
		public void e()
		{
			//prevent the gui from being open if we are no longer looking at a note block
			if(!validTarget())
			{
				//close the gui
				minecraft.a(null);
				minecraft.o();
				return;
			}
			
			if (!minecraft.E())
			{
	            note = getNoteBlockPitch(nbPos);
				// While the pitch is unknown, this tries once per screen to play the block. hit
				// stops it from retrying every tick.
				if (!hit && note < 0)
					if (minecraft.s != null)
					{
					    playNote();
						hit = true;
					}
			}
			else
				note = getNoteBlock().a;
		}
		
		public void b()
		{
			//button ids: 0-24 notes
			//25: switch mode
			//26: cycle instrument
			//27: play
			//28: exit
			//29: change gui
		}
		
		//on button click, fires this event
		protected void a(final bja guibutton)
		{
            doAction(guibutton.k);
		}
		
		protected void doAction(final int button)
		{
		    // Ids 0..24 are pitches, both from the note buttons and from the piano rectangles,
		    // which reuse pitch values as ids.
		    if (button < 25) //is one of the note button
                setNote(button);
            else if (button == 28) //exit button
		    {
                minecraft.a(null);
                minecraft.o();
		    }
		    else if (button == 29) //change piano gui
		    {
                // guiPiano is flipped before toggling so that the second toggleGUI opens the other
                // layout. The first toggle closes this screen, and the second opens the new one
                // while mc.m is null. Both do nothing if the crosshair has left the note block.
                guiPiano = !guiPiano;
                toggleGUI();
                toggleGUI();
		    }
		    else if (button == 27) //play note button
		        playNote();
		    else if (button == 25) //change mode
		    {
                // mode cycles 0, 1, 2, 0. The remainder keeps it inside the three cases that
                // getModeName and the click delays handle.
                mode += 1;
                mode %= 3;
		    }
		    else if (button == 26) //cycle instrument
		        theWorld.a(nbPos.b(), NoteBlockHelper.cycleInstrument(nbPos).t());

		}
		
		protected void a(final char typedChar, final int keyCode)
		{
		    //if we press esc or the configurable nbd key
            if (keyCode==Keyboard.KEY_ESCAPE || keyCode==key.j())
			{
                minecraft.a(null);
                minecraft.o();
			}
		}

		public void a(final int mouseX, final int mouseY, final float partialTicks)
		{
		}
		
		//on mouse click, fire a(bja) (above class)
		protected void a(final int mouseX, final int mouseY, final int mouseButton)
		{
 			if(mouseButton == 0)
			{
            	for (int k = 0; k < n.size(); k++)
	            {
    	            // Buttons 25, 26, 28 and 29 get the button click sound. The note buttons and
    	            // button 27 skip it because they play a note instead.
    	            final bja guibutton = n.get(k);

					//check to see if the drawn button (mouse pos) has a col with an existing button
					//if so, fire the event
        	    	if(guibutton.b(minecraft, mouseX, mouseY))
					{
						//enable sounds
						if(guibutton.k >= 25 && guibutton.k != 27)
							guibutton.a(minecraft.U());
					
						//fire
	                   	a(guibutton);
					}
	            }
			}
		}
		
		public boolean d()
		{
			return false;
		}
		
		public void setNote(final int value)
		{
			// Clicking the note that is already set replays it. Because note != value is then
			// false, the local-play branch below runs as well.
			if(note == value)
				playNote();
				
		    // A new click run starts only when the pitch is known (note >= 0) and no earlier run
		    // is still active. Otherwise the note is only played locally.
		    if (note != value && !threadRunning && note >= 0) 
		    {				
			    //on a server, right-click the block once per needed step
			    if (!minecraft.E())
			    {
			        if (minecraft.s != null)
			        {
			            final bhc target = minecraft.s;
				
			            // The loop ends early when this screen is no longer the open one
			            // (minecraft.m != me) or the block stops being the one being looked at.
			            // This means closing the GUI or looking away stops the clicks.
			            threadRunning = true;
			            new Thread(new Runnable()
			            {
			                @Override
			                public void run()
			                {
			                    // threadRunning is already set before start(), so a second click
			                    // made before this thread runs starts no other run.
			                    int count = 0;
			                    // The click count is computed once from the note at the moment the
			                    // run starts. Later cache updates do not change how many clicks
			                    // this run sends.
			                    final int clicks = getClicksNeeded(value);

			                    //the thread may still run when the gui is closed,
			                    //so we stop if our gui instance does not match the minecraft gui
			                    //make sure our target is good too
			                    while (count < clicks && minecraft.m == me && validTarget())
			                    {
								    threadRunning = true;
								
			                        count++;
								
			                        // These offsets are the hit point relative to the block
			                        // origin. For example, a hit at x 10.75 on the block at x 10
			                        // gives 0.75.
			                        final float xDist = (float)target.c.b - (float)target.a().p();
			                        final float yDist = (float)target.c.c - (float)target.a().q();
			                        final float zDist = (float)target.c.d - (float)target.a().r();
			              	    
			              	        minecraft.h.a(ub.a);
			                  	    final brz connection = minecraft.h.d;
			                  	    connection.a(new ma(target.a(), target.b, ub.a, xDist, yDist, zDist));
        
								    //delay between clicks
								    //0, 5ms
								    //1, 100ms
								    //2, 250ms

									if (mode == 0)
									{
										try
										{
											Thread.sleep(5);
										}
										catch(Exception e) {}
									}
									else
									if (mode == 1)
									{
										try
										{
											Thread.sleep(100);
										}
										catch(Exception e) {}
									}
									else
									if (mode == 2)
									{
										try
										{
											Thread.sleep(250);
										}
										catch(Exception e) {}
									}
			                	}
                      		
			                	//short pause before another run may start
			                	try
				    			{
				    				// Holding threadRunning for 100 ms after the last click keeps
				    				// a new run from starting until the final clicks have had time
				    				// to settle.
				    				Thread.sleep(100);
			    				}
			    				catch(Exception e) {}
			    			
			   					threadRunning = false;
  		            		}
			            }).start();
			        }
			    }
			    else
			    {
		            final avz tenb = getNoteBlock();
				    // The pitch is stored before the look check, so it changes even when playback
				    // is skipped.
				    tenb.a = (byte)value;
				    
				    if(!validTarget()) //still looking at the note block?
				    	return;
				    
				    tenb.a(theWorld, nbPos);
			    }
		    }
			else
			{
				//play the note locally
				if(validTarget() && !threadRunning && note >= 0)
				{
				    // Plays locally with the instrument number from getInstrumentTypeInt and the
				    // current note. It does nothing while a click run is active or while the pitch
				    // is unknown.
				    minecraft.f.c(nbPos, minecraft.f.o(nbPos).u(), getInstrumentTypeInt(), note);
				}
			} 
		}
		
		public boolean validTarget() //check if we still look at the note block
		{
			if (minecraft.s != null)
			{
				final bhc raytraceresult = minecraft.s;
		
				if (raytraceresult != null && raytraceresult.a == ((bhc.a)null).b)
				{
					// The block at nbPos must still be aox.B and must be the block under the
					// crosshair. Looking at a different note block counts as invalid.
					final aow block = minecraft.f.o(nbPos).u();

					if (block == aox.B && raytraceresult.a().equals(nbPos))
					{
						return true;
					}
				}
			}
			
			return false;
		}
		
		/**
		 * Walks upward from the current note and wraps from 24 back to 0, the same way each click
		 * advances it. For example, from 22 to 1 takes 4 clicks (23, 24, 0, 1). It returns -1 when
		 * the target is outside 0..24, and then the click loop in setNote does nothing.
		 */
		public int getClicksNeeded(final int targetNote)
	  	{
		    int clicks = 0;
		    int current = note;
	
		    // 25 steps reach every value in 0..24 once, so 26 iterations are enough to find any
		    // reachable target.
		    for(int step=0;step<26;step++) //at most one full cycle
		    {
		    	if(current == targetNote)
		    		return clicks;
		    		
		    	clicks++;
		    	current++;
		    	
		    	if(current > 24)
		    		current = 0;
		  	}
	
		  	return -1;
	  	}
		
		public void playNote()
		{
			//no sound if world is invalid
			if(!validTarget())
				return;
				
			// When E() is false, creative mode (c.h()) can only play locally and needs a known
			// pitch. Otherwise a packet is sent using the current crosshair target.
			if (!minecraft.E())
		    {
			    final bhc raytraceresult = minecraft.s;

			    if (minecraft.c.h())
			    {		
					if(note >= 0)
					{
					    minecraft.f.c(nbPos, minecraft.f.o(nbPos).u(), getInstrumentTypeInt(), note);
					}
			    	else //creative and no note info available: warn
			    	{
			    		// This warning is printed on every playNote call while the pitch is still
			    		// unknown in this mode.
			    		minecraft.q.d().a(new ho("[NBD] " + cey.a("nbd.warn.creative.line1")));
						minecraft.q.d().a(new ho("[NBD] " + cey.a("nbd.warn.creative.line2")));
						minecraft.q.d().a(new ho("[NBD] " + cey.a("nbd.warn.creative.line3")));
			    	}
			     }
			    else
			    {
				    minecraft.h.a(ub.a);
				    final brz connection = minecraft.h.d;
				    connection.a(new lp(lp.a.a, raytraceresult.a(), raytraceresult.b));
			    }
			
		    }
		    else
		    {
		        final avz tenb = getNoteBlock();
		        tenb.a(theWorld, nbPos);
		    }
		}
		
		/**
		 * Returns null when the lookup throws, for example when theWorld is null or the entity at
		 * nbPos is not an avz.
		 */
		public avz getNoteBlock()
	  	{
		  	avz nb = null;

		  	try
		  	{
		  		nb = (avz)theWorld.r(nbPos);
		  	}
		  	catch(Exception e) {}
		  	
		  	return nb;		
	  	}
		
		public String getInstrumentType()
		{
			final awt blkstate = minecraft.f.o(nbPos.b());
			return NoteBlockHelper.getInstrumentType(blkstate);
		}
		
		public int getInstrumentTypeInt()
		{
			final awt blkstate = minecraft.f.o(nbPos.b());
			return NoteBlockHelper.getInstrumentTypeInt(blkstate);
		}
		
		public String getModeName()
		{
			String modeName = "";
			
			switch(mode)
			{
					case 0:
						modeName = cey.a("nbd.switch.mode.fast");
						break;
					case 1:
						modeName = cey.a("nbd.switch.mode.normal");
						break;
					case 2:
						modeName = cey.a("nbd.switch.mode.slow");
						break;
					default:
						modeName = cey.a("nbd.unknown");
						break;
			}
			
			return modeName;
		}
	}
	
	public class GUINoteBlock extends GUINoteBlockBase
	{
		//normal GUI
		public GUINoteBlock(final bib minecraft, final et posIn)
		{
			super(minecraft, posIn);
		}
		
		@Override
		public void b()
		{
			n.clear();
			
			//button ids: 0-24 notes
			//25: switch mode
			//26: cycle instrument
			//27: play
			//28: exit
			//29: change gui
			n.add(new bja(27, l / 2 - 65, m / 2 + 50, 65, 20, cey.a("nbd.gui.playnote")));
			n.add(new bja(28, l / 2 + 1, m / 2 + 50, 65, 20, cey.a("nbd.gui.exit")));
			n.add(new bja(29, l - 75, 5, 70, 20, cey.a("nbd.gui.changegui")));
			
			if (!minecraft.E())
			    n.add(new bja(25, 5, 5, 75, 20, cey.a("nbd.switch.mode")));
			else
				if (minecraft.c.h())
			    	n.add(new bja(26, 5, 5, 125, 20, cey.a("nbd.switch.instrument")));
			
			// Five rows of five buttons, ids 0..24, each 26 px wide. Rows sit at m/2 - 50, -30,
			// -10, 10 and 30. The outer loop advances rows while the inner loop advances pitch, so
			// the outer test ends after exactly 25 buttons.
			int rows = -50;
			
			for(int pitch = 0; pitch < 25; rows += 20)
			{
				for(int column = 0; column < 5; column++)
				{
					// names must hold at least 25 entries, because an edited config with fewer
					// would throw here.
					n.add(new bja(pitch, l / 2 - 65 + column * 26, m / 2 + rows, 26, 20, names[pitch]));
					pitch++;
				}
			}
		}
		
		@Override
		public void a(final int mouseX, final int mouseY, final float partialTicks)
		{
			c();
			
			a(minecraft.k, cey.a("nbd.gui.header"), l / 2, m / 2 - 60, 0x66FF00);
			c(minecraft.k, cey.a("nbd.gui.instrument") + ": \u00a7e" + getInstrumentType(), 5, 40, 16777215);
			c(minecraft.k, cey.a("nbd.gui.pitch") + ": \u00a7e" + NoteBlockHelper.getPitchName(note), 35, 50, 16777215);
			c(minecraft.k, cey.a("nbd.gui.count") + ": \u00a7e"  + note, 31, 60, 16777215);
			
			if (!minecraft.E())
			{
			    final String modeName = getModeName();
				c(minecraft.k, cey.a("nbd.gui.mode") + ": \u00a7e"  + modeName, 90, 11, 16777215);
			}
			
			c(minecraft.k, cey.a("nbd.gui.closehint", Keyboard.getKeyName(key.j())), l - 107, m - 10, 16777215);
			
			for(int k = 0; k < n.size(); k++) //for loop thru all buttons
			{
				final bja guibutton = n.get(k);
				
				guibutton.a(minecraft, mouseX, mouseY, partialTicks);
			}
		}
	}
	
	public class GUIPianoNoteBlock extends GUINoteBlockBase
	{
		//list for rectangles
		protected List<guiRectangle> pianoKeys = new ArrayList<guiRectangle>();
		
		//normal GUI
		public GUIPianoNoteBlock(final bib minecraft, final et posIn)
		{
			super(minecraft, posIn);
		}
		
		@Override
		public void b()
		{
			n.clear();
			
			//button ids: 0-24 notes
			//25: switch mode
			//26: cycle instrument
			//27: play
			//28: exit
			//29: change gui
			
			n.add(new bja(29, l - 75, 5, 70, 20, cey.a("nbd.gui.changegui")));
			n.add(new bja(27, l / 2 - 65, m / 2 + 70, 65, 20, cey.a("nbd.gui.playnote")));
			n.add(new bja(28, l / 2 + 1, m / 2 + 70, 65, 20, cey.a("nbd.gui.exit")));
			
			if (!minecraft.E())
				n.add(new bja(25, 5, 5, 75, 20, cey.a("nbd.switch.mode")));
			else
				if (minecraft.c.h())
					n.add(new bja(26, 5, 5, 125, 20, cey.a("nbd.switch.instrument")));
			
			// The white keys are added before the black keys so the black keys are drawn over
			// them, and so hoveringTop is set before the next frame's white-key draw and click
			// checks.
			pianoKeys.clear();
			
			//white keys
			for(int whiteKey = 0; whiteKey < 14; whiteKey++)
			{
				byte noteValue = 0;
				
		      	switch(whiteKey)
                {
               		case 0:
                  		noteValue = 1;
                  		break;
                  	case 1:
                   		noteValue = 3;
                      	break;
                   	case 2:
                   		noteValue = 5;
                   		break;
                   	case 3:
                   		noteValue = 6;
                  		break;
                   	case 4:
                      	noteValue = 8;
                     	break;
                  	case 5:
                 		noteValue = 10;
                      	break;
                  	case 6:
                       	noteValue = 11;
                      	break;
                   	case 7:
                  		noteValue = 13;
                      	break;
                   	case 8:
                   		noteValue = 15;
                  		break;
              	 	case 9:
                      	noteValue = 17;
                      	break;
              	 	case 10:
                      	noteValue = 18;
                      	break;
                  	case 11:
                  		noteValue = 20;
                  		break;
                  	case 12:
                  		noteValue = 22;
                      	break;
                  	case 13:
                 		noteValue = 23;  	
                      	break;
                }
                
                // The white keys are 14 px wide on a 15 px pitch, so white key n spans -104 + 15*n
                // to -90 + 15*n. For example, key 13 spans 91..105.
                pianoKeys.add(new guiRectangle(noteValue, false, l / 2 + (-104 + whiteKey * 15), m / 2, l / 2 + (-90 + whiteKey * 15), m / 2 + 60, -1, -1));
			}
			
			//black keys
			pianoKeys.add(new guiRectangle(0, true, l / 2 + (-110), m / 2 - 2, l / 2 + (-99), m / 2 + 35, -16777216, -16777216));
			// No black key is placed between pitches 5/6 or 10/11, because those pairs are
			// adjacent white keys.
			pianoKeys.add(new guiRectangle(2, true, l / 2 + (-95), m / 2 - 2, l / 2 + (-84), m / 2 + 35, -16777216, -16777216));
			pianoKeys.add(new guiRectangle(4, true, l / 2 + (-80), m / 2 - 2, l / 2 + (-69), m / 2 + 35, -16777216, -16777216));
			//gap
			pianoKeys.add(new guiRectangle(7, true, l / 2 + (-50), m / 2 - 2, l / 2 + (-39), m / 2 + 35, -16777216, -16777216));
			pianoKeys.add(new guiRectangle(9, true, l / 2 + (-35), m / 2 - 2, l / 2 + (-24), m / 2 + 35, -16777216, -16777216));
			//gap
			pianoKeys.add(new guiRectangle(12, true, l / 2 + (-5), m / 2 - 2, l / 2 + 6, m / 2 + 35, -16777216, -16777216));
			pianoKeys.add(new guiRectangle(14, true, l / 2 + 10, m / 2 - 2, l / 2 + 21, m / 2 + 35, -16777216, -16777216));
			pianoKeys.add(new guiRectangle(16, true, l / 2 + 25, m / 2 - 2, l / 2 + 36, m / 2 + 35, -16777216, -16777216));
			//gap
			pianoKeys.add(new guiRectangle(19, true, l / 2 + 55, m / 2 - 2, l / 2 + 66, m / 2 + 35, -16777216, -16777216));
			pianoKeys.add(new guiRectangle(21, true, l / 2 + 70, m / 2 - 2, l / 2 + 81, m / 2 + 35, -16777216, -16777216));
			pianoKeys.add(new guiRectangle(24, true, l / 2 + 100, m / 2 - 2, l / 2 + 111, m / 2 + 35, -16777216, -16777216));
		}
		
		@Override
		public void a(final int mouseX, final int mouseY, final float partialTicks)
		{
			c();
			
			a(l / 2 - 120, m / 2 - 60, l / 2 + 120, m / 2 + 65, -6710887, -6710887); //base
			a(minecraft.k, cey.a("nbd.gui.header"), l / 2, m / 2 - 55, 0x66FF00);
			
			for(int k = 0; k < pianoKeys.size(); k++) //for loop thru all boxes
			{
				final guiRectangle guirectangle = pianoKeys.get(k);
				guirectangle.drawRectangle(minecraft, mouseX, mouseY); // pass mouse x/y for col. check
			}
			
			fontrenderer.a("G", l / 2 - 99, m / 2 + 50, 0);
			fontrenderer.a("A", l / 2 - 84, m / 2 + 50, 0);
			fontrenderer.a("B", l / 2 - 69, m / 2 + 50, 0);
			fontrenderer.a("C", l / 2 - 54, m / 2 + 50, 0);
			fontrenderer.a("D", l / 2 - 39, m / 2 + 50, 0);
			fontrenderer.a("E", l / 2 - 24, m / 2 + 50, 0);
			fontrenderer.a("F", l / 2 - 9, m / 2 + 50, 0);
			fontrenderer.a("G", l / 2 + 6, m / 2 + 50, 0);
			fontrenderer.a("A", l / 2 + 21, m / 2 + 50, 0);
			fontrenderer.a("B", l / 2 + 36, m / 2 + 50, 0);
			fontrenderer.a("C", l / 2 + 51, m / 2 + 50, 0);
			fontrenderer.a("D", l / 2 + 66, m / 2 + 50, 0);
			fontrenderer.a("E", l / 2 + 81, m / 2 + 50, 0);
			fontrenderer.a("F", l / 2 + 96, m / 2 + 50, 0);
			fontrenderer.a("1", l / 2 - 99, m / 2 + 40, 0x458B00);
			fontrenderer.a("3", l / 2 - 84, m / 2 + 40, 0x458B00);
			fontrenderer.a("5", l / 2 - 69, m / 2 + 40, 0x458B00);
			fontrenderer.a("6", l / 2 - 54, m / 2 + 40, 0x458B00);
			fontrenderer.a("8", l / 2 - 39, m / 2 + 40, 0x458B00);
			fontrenderer.a("10", l / 2 - 26, m / 2 + 40, 0x458B00);
			fontrenderer.a("11", l / 2 - 11, m / 2 + 40, 0x458B00);
			fontrenderer.a("13", l / 2 + 4, m / 2 + 40, 0x458B00);
			fontrenderer.a("15", l / 2 + 19, m / 2 + 40, 0x458B00);
			fontrenderer.a("17", l / 2 + 34, m / 2 + 40, 0x458B00);
			fontrenderer.a("18", l / 2 + 49, m / 2 + 40, 0x458B00);
			fontrenderer.a("20", l / 2 + 64, m / 2 + 40, 0x458B00);
			fontrenderer.a("22", l / 2 + 79, m / 2 + 40, 0x458B00);
			fontrenderer.a("23", l / 2 + 94, m / 2 + 40, 0x458B00);
			
			//draw text to top boxes with font renderer
			
			a(fontrenderer, "F#", l / 2 - 104, m / 2 + 25, 0xffffff);
			a(fontrenderer, "G#", l / 2 - 89, m / 2 + 25, 0xffffff);
			a(fontrenderer, "A#", l / 2 - 74, m / 2 + 25, 0xffffff);
			a(fontrenderer, "C#", l / 2 - 44, m / 2 + 25, 0xffffff);
			a(fontrenderer, "D#", l / 2 - 29, m / 2 + 25, 0xffffff);
			a(fontrenderer, "F#", l / 2 + 1, m / 2 + 25, 0xffffff);
			a(fontrenderer, "G#", l / 2 + 16, m / 2 + 25, 0xffffff);
			a(fontrenderer, "A#", l / 2 + 31, m / 2 + 25, 0xffffff);
			a(fontrenderer, "C#", l / 2 + 61, m / 2 + 25, 0xffffff);
			a(fontrenderer, "D#", l / 2 + 76, m / 2 + 25, 0xffffff);
			a(fontrenderer, "F#", l / 2 + 106, m / 2 + 25, 0xffffff);
			
			a(fontrenderer, "0", l / 2 - 104, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "2", l / 2 - 89, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "4", l / 2 - 74, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "7", l / 2 - 44, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "9", l / 2 - 29, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "12", l / 2, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "14", l / 2 + 15, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "16", l / 2 + 30, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "19", l / 2 + 60, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "21", l / 2 + 75, m / 2 + 15, 0x7CFC00);
			a(fontrenderer, "24", l / 2 + 106, m / 2 + 15, 0x7CFC00);
			
			//first column
			c(minecraft.k, cey.a("nbd.gui.instrument") + ": \u00a7e" + getInstrumentType(), l / 2 - 110, m / 2 - 40, 16777215);
			c(minecraft.k, cey.a("nbd.gui.pitch") + ": \u00a7e" + NoteBlockHelper.getPitchName(note), l / 2 - 110, m / 2 - 30, 16777215);
			c(minecraft.k, cey.a("nbd.gui.count") + ": \u00a7e"  + note, l / 2 - 110, m / 2 - 20, 16777215);
			
			if (!minecraft.E())
			{
				final String modeName = getModeName();
				c(minecraft.k, cey.a("nbd.gui.mode") + ": \u00a7e"  + modeName, 90, 11, 16777215);
			}
			
			c(minecraft.k, cey.a("nbd.gui.closehint", Keyboard.getKeyName(key.j())), l - 107, m - 10, 16777215);
			
			for(int k = 0; k < n.size(); k++) //for loop thru all buttons
			{
				final bja guibutton = n.get(k);
				
				guibutton.a(minecraft, mouseX, mouseY, partialTicks);
			}
		}
		
		//on mouse click, check the piano keys, then the buttons
		@Override
		protected void a(final int mouseX, final int mouseY, final int mouseButton)
		{
 			// The piano keys are checked before the normal buttons, and the buttons are still
 			// handled through super.
 			if(mouseButton == 0)
			{
            	for (int k = 0; k < pianoKeys.size(); k++)
	            {
    	            final guiRectangle guirectangle = pianoKeys.get(k);

					//check to see if the mouse pos collides with a key
					//if so, fire the event
        	    	if(guirectangle.mouseClicked(mouseX, mouseY))
					{
						doAction(guirectangle.id);
					}
	            }
			}
 			
 			super.a(mouseX, mouseY, mouseButton);
		}
	}
	
	List<Class <? extends ht<?>> > handledPackets;

	
	//init
	public LiteModNoteBlockDisplay()
    {
		handledPackets = new ArrayList < Class <? extends ht<?>> >();
   	    handledPackets.add(ii.class);
	}

	//get mod version
    @Override
    public String getVersion()
    {
        return "1.3.7";
    }
	
	//get mod name
    @Override
    public String getName()
    {
        return "Note Block Display";
    }
    
    //on init stage, register the key binding
	@Override
	public void init(File configPath)
	{
		LiteLoader.getInput().registerKeyBinding(key);
	}
	
	//on init complete stage.
	//create the GUI instance in a LiteMod instance
	@Override
	public void onInitCompleted(final bib minecraft, LiteLoader loader)
	{
		mc = minecraft;
		// The piano screen draws its labels with this renderer, so it must exist before any piano
		// GUI opens.
		fontrenderer = new bip(minecraft.t, new nf("textures/font/ascii.png"), minecraft.N(), true);
		overlay = new GUIOverlay();
        BlockActionPacketHandler.setLoader(loader);
		NoteBlockHelper.setMinecraft(minecraft);
	}
	
	//mc main thread. key handler for gui in-game and renderGameOverlay
    @Override
    public void onTick(final bib minecraft, final float partialTicks, final boolean inGame, final boolean clock)
    {
        if (inGame)
        {
            // The key is polled only on clock ticks. The overlay still draws on every call.
            if (clock)
            	if(key.g())
            	{
            		toggleGUI();

            		// Config is written only on this key press. mode and guiPiano changed by
            		// buttons are saved at the next press.
            		LiteLoader.getInstance().writeConfig(this);
            	}
            	
            overlay.renderGameOverlay();
        }
    }
    
    //on upgrade stage (Version change) nothing is done
    @Override
    public void upgradeSettings(String version, File configPath, File oldConfigPath)
    {
    	return;
    }
	
    public void toggleGUI()
    {
        final bhc target = mc.s;
		 	
		if (target != null && target.a == ((bhc.a)null).b)
		{
			final avj te = mc.f.r(target.a());

			if (te != null)
			{
				final aow block = te.x();

				if ( block != null && block == aox.B)
				{
					// The same key opens the GUI when no screen is open and closes any open
					// screen. Both only happen while the crosshair is on a note block.
					if (mc.m == null)
					{
						if(guiPiano)
							mc.a(new GUIPianoNoteBlock(mc, target.a()));
						else
							mc.a(new GUINoteBlock(mc, target.a()));
					}
					else
					{
					    mc.a(null);
						mc.o();
				    }
				}
			}
	 	}
    }
	
	//noteblock info
	public void addNoteBlockInfo(final et posIn, final int pitch)
	{
		// Replaces any earlier pitch stored for the same position.
		noteBlockInfo.put(posIn, pitch);
	}
	
	public int getNoteBlockPitch(final et posIn)
	{
		// Returns -1 for positions never reported, and callers treat a negative value as an
		// unknown pitch.
		if(noteBlockInfo.containsKey(posIn))
			return noteBlockInfo.get(posIn).intValue();
		else
			return -1;
	}
	
	// This mod is going to handle block action packets
	@Override
	public List<Class <? extends ht<?>> > getHandledPackets() {
		// Returns a read-only view, so callers cannot change the handled packet list.
		return Collections.unmodifiableList(handledPackets);
	}
	
	// Handle block action packets
	@Override
	public boolean handlePacket(hb netHandler, ht<?> packet) {
		
		if(packet instanceof ii) BlockActionPacketHandler.handleBlockActionPacket(netHandler,(ii)packet);
		
		return true;
	}

    public Class<? extends ConfigPanel> getConfigPanelClass()
    {
        return NBDConfigPanel.class;
    }

    public void setBaseLine(int x)
    {
    	hudBaseLine = x;
    }

    public int getBaseLine() 
    {
        return hudBaseLine;
    }
}

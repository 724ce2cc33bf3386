/*
 * Runs the example host end to end for each job: a test feeds commands through standard input,
 * captures all it prints, and checks printed lines, the saved JSON config or the mod's state. The
 * rule gives each test a fresh config folder, so settings carry over only between runs inside one
 * test.
 */
package xaero.mods.noteblockdisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.mumfrey.liteloader.core.LiteLoader;

import unnamed.Host;
import unnamed.aox;
import unnamed.et;
import unnamed.ii;

//each job of shared/JOBS.md, run from the example host
public class JobsTest
{
	/**
	 * Stone under a note block at 0,64,0, with the crosshair on it; each line is one host command.
	 */
	private static final String NOTE = "place 0 63 0 stone\nplace 0 64 0 note_block\nlook 0 64 0";
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();
	
	//runs the host with these arguments and the config folder, and gives what it prints
	private String run(final String args, final String... commands) throws Exception
	{
		final InputStream in = System.in;
		// Restored in finally, so a failing run does not leave later tests reading these commands.
		System.setIn(new ByteArrayInputStream(String.join("\n", commands).getBytes(StandardCharsets.UTF_8)));
		try
		{
			return printed(() -> Host.main((args + " " + folder.getRoot()).split(" ")));
		}
		finally
		{
			System.setIn(in);
		}
	}
	
	private interface Job
	{
		void run() throws Exception;
	}
	
	//what the job prints
	private static String printed(final Job job) throws Exception
	{
		final PrintStream out = System.out;
		final ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try
		{
			job.run();
		}
		finally
		{
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}
	
	private static int count(final String out, final String line)
	{
		// Limit -1 keeps trailing empty pieces, so a match at the end counts: "ab ab" split on
		// "ab" gives three pieces, count 2.
		return out.split(Pattern.quote(line), -1).length - 1;
	}
	
	//what the regex's group shows, in order, each change once
	private static String shown(final String out, final String regex)
	{
		final List<String> found = new ArrayList<String>();
		final Matcher matcher = Pattern.compile(regex).matcher(out);
		// Only neighbouring repeats are dropped: matches A, A, B, A give [A, B, A], so redraws
		// count once but a later return stays.
		while (matcher.find())
			if (found.isEmpty() || !found.get(found.size() - 1).equals(matcher.group(1)))
				found.add(matcher.group(1));
		return found.toString();
	}
	
	private String config() throws Exception
	{
		return new String(Files.readAllBytes(new File(folder.getRoot(), "LiteModNoteBlockDisplay.config.json").toPath()), StandardCharsets.UTF_8);
	}
	
	@Test
	public void loadRegistersTheKey() throws Exception
	{
		final String out = run("single survival");
		assertTrue(out.startsWith("loading Note Block Display 1.3.7\n"));
		assertTrue(out.contains("key registered \"Open the note block screen\" G in \"Note Block Display\""));
	}
	
	@Test
	public void hudSinglePlayer() throws Exception
	{
		// HUD lines sit at x 2, 10 apart from baseline 32; stone below reads as Bass Drum, pitch 0
		// as F#.
		final String out = run("single survival", NOTE);
		assertTrue(out.contains("text \"Note Block\" 2,32\ntext \"Instrument: Bass Drum\" 2,42\ntext \"Pitch: F#\" 2,52\n"
			+ "text \"Count: 0\" 2,62\ntext \"Press G to open\" 2,72\n"));
	}
	
	@Test
	public void hudServerShowsThePitchTheServerReports() throws Exception
	{
		// On a server the HUD shows ? and count -1 until a block action arrives; its last number,
		// 5, becomes the pitch.
		final String out = run("server survival", NOTE, "packet 0 64 0 2 5");
		assertTrue(out.contains("\"Pitch: ?\" 2,52\ntext \"Count: -1\" 2,62"));
		assertTrue(out.endsWith("\"Pitch: B \" 2,52\ntext \"Count: 5\" 2,62\ntext \"Press G to open\" 2,72\n"));
	}
	
	@Test
	public void keyEscExitAndLookingAwayClose() throws Exception
	{
		// Four opens, closed by Esc (key code 1), the key again, a click at 230,180 and looking
		// away; four closes give four config writes.
		final String out = run("single survival", NOTE, "key", "type 1", "key", "key", "key", "click 230 180", "key", "look none", "look 0 64 0");
		assertEquals(4, count(out, "screen GUINoteBlock"));
		assertEquals(4, count(out, "screen none"));
		assertEquals(4, count(out, "config written"));
		//the HUD draws on the ticks with no screen open
		assertEquals(5, count(out, "\"Press G to open\""));
	}
	
	@Test
	public void noteButtonSetsThePitchSinglePlayer() throws Exception
	{
		// Both clicks set pitch 8 rather than stepping it, playing the block directly in single
		// player.
		final String out = run("single survival", NOTE, "key", "click 239 100", "click 239 100");
		assertEquals(2, count(out, "note block 0,64,0 plays pitch 8"));
		assertTrue(out.contains("text \"Pitch: D \" 35,50\ntext \"Count: 8\" 31,60"));
	}
	
	@Test
	public void noteButtonClicksUpToThePitchOnAServer() throws Exception
	{
		//22 to 1 wraps after 24: four clicks
		final String out = run("server survival", NOTE, "key", "wait 1", "packet 0 64 0 1 22", "click 180 80", "wait 300");
		// The sends come after the click returns, so the wait lets them finish; one dig goes with
		// the four uses.
		assertEquals(1, count(out, "sent dig 0,64,0"));
		assertEquals(4, count(out, "sent use 0,64,0"));
		
		//two clicks in one frame start one run only
		final LiteModNoteBlockDisplay.GUINoteBlockBase screen = (LiteModNoteBlockDisplay.GUINoteBlockBase)LiteLoader.getInstance().getMod(LiteModNoteBlockDisplay.class).mc.m;
		final String quick = printed(() ->
		{
			screen.a(180, 80, 0);
			screen.a(200, 80, 0);
			Thread.sleep(300);
		});
		assertEquals(4, count(quick, "sent use 0,64,0"));
	}
	
	@Test
	public void clicksKeepTheModeDelayAndStopWhenTheScreenCloses() throws Exception
	{
		// Two clicks at 40,15 reach Slow; within 100 ms one use goes out, and Esc stops the rest
		// through the 500 ms wait.
		final String out = run("server survival", NOTE, "packet 0 64 0 1 0", "key", "click 40 15", "click 40 15", "click 260 160", "wait 100", "type 1", "wait 500");
		assertTrue(out.contains("\"Mode: Slow\""));
		assertEquals(1, count(out, "sent use 0,64,0"));
	}
	
	@Test
	public void playButton() throws Exception
	{
		assertEquals(1, count(run("single survival", NOTE, "key", "click 180 180"), "note block 0,64,0 plays pitch 0"));
		// One survival play click on a server gives two dig lines.
		assertEquals(2, count(run("server survival", NOTE, "key", "click 180 180"), "sent dig 0,64,0"));
		// In creative the play button sends no dig but writes [NBD] chat lines, six across two
		// clicks, one naming the packet's instrument 1 and pitch 3.
		final String creative = run("server creative", NOTE, "key", "click 180 180", "packet 0 64 0 1 3", "click 180 180");
		assertEquals(6, count(creative, "chat [NBD] "));
		assertFalse(creative.contains("sent dig"));
		assertTrue(creative.contains("note 0,64,0 instrument 1 pitch 3"));
	}
	
	@Test
	public void clickModeCyclesAndIsSaved() throws Exception
	{
		final String out = run("server survival", NOTE, "key", "click 40 15", "click 40 15", "click 40 15", "click 40 15", "type 1", "key");
		// The first Fast is the mode on opening; four clicks give Normal, Slow, Fast, Normal, and
		// Esc saves Normal as 1.
		assertEquals("[Fast, Normal, Slow, Fast, Normal]", shown(out, "\"Mode: (\\w+)\""));
		assertTrue(config().contains("\"switch_mode\": 1"));
	}
	
	@Test
	public void cycleInstrumentComesBackToDirt() throws Exception
	{
		//ten clicks on the cycle button
		final String[] commands = new String[12];
		commands[0] = "place 0 63 0 dirt\nplace 0 64 0 note_block\nlook 0 64 0";
		commands[1] = "key";
		Arrays.fill(commands, 2, 12, "click 60 15");
		final String out = run("single creative", commands);
		// The regex takes y 63 and 64, so both placements come first, then each block swapped in
		// below, back to dirt after ten.
		assertEquals("[dirt, note_block, stone, sand, glass, log, clay, gold_block, wool, packed_ice, bone_block, dirt]", shown(out, "block 0,6.,0 (\\w+)"));
		assertEquals("[Piano, Bass Drum, Snare Drum, Clicks, Bass Guitar, Flute, Bell, Guitar, Chime, Xylophone, Piano]", shown(out, "\"Instrument: (.+)\" 5,40"));
	}
	
	@Test
	public void changeLayoutSwitchesAtOnce() throws Exception
	{
		final String out = run("single survival", NOTE, "key", "click 387 15", "click 387 15");
		// Each click closes the open screen and opens the other layout.
		assertEquals("[GUINoteBlock, none, GUIPianoNoteBlock, none, GUINoteBlock]", shown(out, "screen (\\w+)"));
	}
	
	@Test
	public void pianoBlackKeyOverWhiteKeyPlaysAlone() throws Exception
	{
		final String out = run("single survival", NOTE, "key", "click 387 15", "click 165 130", "click 156 170", "move 165 130");
		// At 165,130 the black key over a white key plays 7 alone; 156,170 lies outside its
		// rectangle 163,118 to 174,155 and plays 6, and moving back draws that rectangle.
		assertEquals("[7, 6]", shown(out, "plays pitch (\\d+)"));
		assertTrue(out.contains("rect 163,118 174,155 -13421773"));
	}
	
	@Test
	public void configPanelMovesTheHud() throws Exception
	{
		final String panel = run("single survival", "config", "click 20 35", "click 20 35", "click 100 35", "close");
		assertTrue(panel.contains("panel \"Note Block Display\"") && panel.contains("\"HUD baseline: 31\""));
		assertTrue(config().contains("\"hud_baseline\": 31"));
		// Close wrote the file, so a fresh run with no panel commands reads baseline 31 back and
		// starts the HUD there.
		assertTrue(run("single survival", NOTE).contains("text \"Note Block\" 2,31\n"));
	}
	
	@Test
	public void settingsComeBackAtTheNextStart() throws Exception
	{
		// Twenty-five names, one per pitch 0 to 24, and switch mode 2, shown as Slow.
		Files.write(new File(folder.getRoot(), "LiteModNoteBlockDisplay.config.json").toPath(), ("{\"button_names\": [\"a\", \"b\", \"c\", \"d\", \"e\", \"f\", "
			+ "\"g\", \"h\", \"i\", \"j\", \"k\", \"l\", \"m\", \"n\", \"o\", \"p\", \"q\", \"r\", \"s\", \"t\", \"u\", \"v\", \"w\", \"x\", \"y\"], "
			+ "\"switch_mode\": 2}").getBytes(StandardCharsets.UTF_8));
		final String first = run("server survival", NOTE, "key", "click 387 15", "type 1", "key");
		// Button 8 shows the ninth name, and the second run opens the piano layout at once, so the
		// layout was saved too.
		assertTrue(first.contains("button 8 \"i\" 226,90 26x20") && first.contains("\"Mode: Slow\""));
		final String second = run("server survival", NOTE, "key");
		assertTrue(second.contains("screen GUIPianoNoteBlock") && second.contains("\"Mode: Slow\""));
	}
	
	@Test
	public void everyTextIsWordsNotKeys() throws Exception
	{
		// Covers HUD, both layouts, creative chat and the panel, where an untranslated key would
		// show.
		final String out = run("server creative", NOTE, "key", "click 180 180", "click 387 15", "type 1", "config", "close")
			+ run("single creative", NOTE, "key", "click 387 15");
		assertFalse(out.contains("nbd."));
		assertFalse(out.contains("noteblockdisplay.name"));
	}
	
	@Test
	public void onlyNoteBlockActionsAreStoredAndTheLastWins() throws Exception
	{
		// An empty run just loads the mod and the loader outlives main, so packets go to it
		// directly: a dirt action is ignored, the later note block action wins, and an equal
		// position finds it.
		run("server survival");
		final LiteLoader loader = LiteLoader.getInstance();
		final et pos = new et(1, 2, 3);
		loader.handlePacket(null, new ii(pos, aox.d, 0, 4));
		assertEquals(-1, loader.getMod(LiteModNoteBlockDisplay.class).getNoteBlockPitch(pos));
		loader.handlePacket(null, new ii(pos, aox.B, 0, 4));
		loader.handlePacket(null, new ii(pos, aox.B, 0, 6));
		assertEquals(6, loader.getMod(LiteModNoteBlockDisplay.class).getNoteBlockPitch(new et(1, 2, 3)));
	}
}

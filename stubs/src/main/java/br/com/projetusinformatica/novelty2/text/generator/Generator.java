package br.com.projetusinformatica.novelty2.text.generator;

import br.com.projetusinformatica.novelty2.commons.exception.NoveltyException;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the fixed-width text generator library: writes one line per added register, in the
 * order added, to filePath/fileName in charSet.
 */
public class Generator extends GeneratorBasic {

	private final List<BasicRegister> registers = new ArrayList<>();
	private String fileName;
	private String filePath;
	private String charSet;

	public Generator(final EnumTypeGeneration type) {
		super(type);
	}

	public void addRegister(final BasicRegister register) {
		registers.add(register);
	}

	public boolean generate() throws NoveltyException {
		final StringBuilder conteudo = new StringBuilder();
		for (final BasicRegister register : registers) {
			conteudo.append(getLine(register)).append("\r\n");
		}
		try {
			final Path pasta = Files.createDirectories(Paths.get(filePath));
			Files.write(pasta.resolve(fileName), conteudo.toString().getBytes(Charset.forName(charSet)));
		} catch (final IOException e) {
			throw new NoveltyException(e);
		}
		return true;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(final String fileName) {
		this.fileName = fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(final String filePath) {
		this.filePath = filePath;
	}

	/**
	 * The file is written in place, with no temporary copy, so the temporary folder changes nothing.
	 */
	public void setTempPath(final String tempPath) {
	}

	/**
	 * Every register field is already text, so the date mask and the decimal separator change
	 * nothing.
	 */
	public void setMaskDate(final String maskDate) {
	}

	public void setDecimalSeparator(final String decimalSeparator) {
	}

	public void setVrDefaultNumber(final BigDecimal vrDefaultNumber) {
		this.vrDefaultNumber = vrDefaultNumber;
	}

	public void setCharSet(final String charSet) {
		this.charSet = charSet;
	}
}

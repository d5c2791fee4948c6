"""Swaps two resource types of the app's package (0x7f) in aapt's outputs.

aapt 1 requires attr to be the package's first type (0x7f01xxxx), while the ids that the code holds put anim
there. prepare.py pins anim at the second type, and this swaps the two type ids afterwards: in resources.arsc
(type ids, type names, every reference), in each compiled XML file of the resources apk, and in the generated
R.java files, so that the code's ids and the resources agree.
"""
import os, re, struct, zipfile

REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def _mapper(a, b):
    def m(v):
        if (v >> 24) == 0x7f:
            t = (v >> 16) & 0xff
            if t == a:
                return (v & 0xff00ffff) | (b << 16)
            if t == b:
                return (v & 0xff00ffff) | (a << 16)
        return v
    return m


def _value(buf, off, m):
    # Res_value: size(2) res0(1) dataType(1) data(4)
    if buf[off + 3] in REF_TYPES:
        struct.pack_into("<I", buf, off + 4, m(struct.unpack_from("<I", buf, off + 4)[0]))


def _swap_strings(buf, pool, i, j):
    # ResStringPool_header: type(2) headerSize(2) size(4) stringCount(4) styleCount(4) flags(4) stringsStart(4)
    # stylesStart(4), then the uint32 offsets of the strings
    header_size = struct.unpack_from("<H", buf, pool + 2)[0]
    offs = pool + header_size
    oi = struct.unpack_from("<I", buf, offs + 4 * i)[0]
    oj = struct.unpack_from("<I", buf, offs + 4 * j)[0]
    struct.pack_into("<I", buf, offs + 4 * i, oj)
    struct.pack_into("<I", buf, offs + 4 * j, oi)


def _arsc(data, a, b):
    buf = bytearray(data)
    m = _mapper(a, b)
    header_size, = struct.unpack_from("<H", buf, 2)
    pos = header_size
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0200:  # package
            pkg_id, = struct.unpack_from("<I", buf, pos + 8)
            if pkg_id == 0x7f:
                type_strings, = struct.unpack_from("<I", buf, pos + 8 + 4 + 256)
                _swap_strings(buf, pos + type_strings, a - 1, b - 1)
                sub = pos + chead
                while sub < pos + csize:
                    stype, shead, ssize = struct.unpack_from("<HHI", buf, sub)
                    if stype in (0x0201, 0x0202):  # type, typeSpec: id byte after the chunk header
                        if buf[sub + 8] == a:
                            buf[sub + 8] = b
                        elif buf[sub + 8] == b:
                            buf[sub + 8] = a
                    if stype == 0x0201:
                        count, start = struct.unpack_from("<II", buf, sub + 12)
                        flags = buf[sub + 9]
                        for e in range(count):
                            if flags & 0x01:  # sparse: uint16 index, uint16 offset/4
                                idx, off4 = struct.unpack_from("<HH", buf, sub + shead + 4 * e)
                                off = off4 * 4
                            else:
                                off, = struct.unpack_from("<I", buf, sub + shead + 4 * e)
                                if off == 0xFFFFFFFF:
                                    continue
                            ent = sub + start + off
                            esize, eflags = struct.unpack_from("<HH", buf, ent)
                            if eflags & 0x0001:  # complex: parent, count, then name + Res_value each
                                parent, n = struct.unpack_from("<II", buf, ent + 8)
                                struct.pack_into("<I", buf, ent + 8, m(parent))
                                mp = ent + esize
                                for _ in range(n):
                                    struct.pack_into("<I", buf, mp, m(struct.unpack_from("<I", buf, mp)[0]))
                                    _value(buf, mp + 4, m)
                                    mp += 12
                            else:
                                _value(buf, ent + esize, m)
                    sub += ssize
        pos += csize
    return bytes(buf)


def _xml(data, a, b):
    buf = bytearray(data)
    m = _mapper(a, b)
    header_size, = struct.unpack_from("<H", buf, 2)
    pos = header_size
    while pos < len(buf):
        ctype, chead, csize = struct.unpack_from("<HHI", buf, pos)
        if ctype == 0x0180:  # resource map
            for p in range(pos + chead, pos + csize, 4):
                struct.pack_into("<I", buf, p, m(struct.unpack_from("<I", buf, p)[0]))
        elif ctype == 0x0102:  # start element: ns, name, attributeStart, attributeSize, attributeCount ...
            ext = pos + chead
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                at = ext + astart + i * asize
                _value(buf, at + 12, m)
        pos += csize
    return bytes(buf)


def swap(apk, gen_dir, a, b):
    tmp = apk + ".tmp"
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, "w") as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename == "resources.arsc":
                data = _arsc(data, a, b)
            elif info.filename.endswith(".xml") and data[:2] == b"\x03\x00":
                data = _xml(data, a, b)
            zout.writestr(info, data)
    os.replace(tmp, apk)
    m = _mapper(a, b)
    for root, _, files in os.walk(gen_dir):
        for f in files:
            if f == "R.java":
                p = os.path.join(root, f)
                text = open(p, encoding="utf-8").read()
                text = re.sub(r"0x7f[0-9a-f]{6}", lambda x: "0x%08x" % m(int(x.group(0), 16)), text)
                open(p, "w", encoding="utf-8").write(text)
